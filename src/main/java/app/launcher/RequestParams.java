package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Encodes a serializable request into query parameters: each element's serial name maps to its
 * value as text, in the order the serializer writes them.
 */
public final class RequestParams extends AbstractEncoder {
    public final Json json;
    public final Map<String, String> fields = new LinkedHashMap<>();
    private String name;

    public RequestParams(Json json) {
        this.json = json;
    }

    public final void encode(KSerializer serializer, Object value) {
        encodeSerializableValue(serializer, value);
    }

    @Override
    public SerializersModule getSerializersModule() {
        return this.json.getSerializersModule();
    }

    @Override
    public boolean encodeElement(SerialDescriptor descriptor, int index) {
        this.name = descriptor.getElementName(index);
        return true;
    }

    @Override
    public void encodeValue(Object value) {
        this.fields.put(this.name, value.toString());
    }

    // A null element is left out of the query.
    @Override
    public void encodeNull() {
    }

    @Override
    public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        this.fields.put(this.name, enumDescriptor.getElementName(index));
    }
}
