/*
 * kotlinx.serialization serializer that maps a Boolean to the format's primitive boolean and back,
 * exposed as a single shared INSTANCE.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    /**
     * Named "kotlin.Boolean" with BOOLEAN kind, so formats treat the value as a primitive rather
     * than a structured object.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A non-Boolean obj throws ClassCastException, and a null obj throws NullPointerException
        // when it is unboxed for encodeBoolean.
        encoder.encodeBoolean((Boolean) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
