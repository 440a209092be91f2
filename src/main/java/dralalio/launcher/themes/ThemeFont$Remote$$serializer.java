/*
 * Serializes a RemoteFontRequest as an inline wrapper around one RemoteFont. Encoding unwraps the
 * request's font, and decoding wraps the decoded font back up. Both directions hand the value
 * straight to RemoteFont's own serializer, so the output holds only the font's encoding. The
 * descriptor's serial name "remote" is also the name the sealed font serializer uses to tag this
 * subtype.
 */
package dralalio.launcher.themes;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.RemoteFontRequest;
import kotlinx.serialization.internal.InlineClassDescriptor;

import dralalio.launcher.text.RemoteFont;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThemeFont$Remote$$serializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ThemeFont$Remote$$serializer INSTANCE = new ThemeFont$Remote$$serializer();

    static {
        // Java runs static initializers in textual order, so INSTANCE is already set when it is
        // handed to the descriptor here. If this block moved above INSTANCE's initializer, the
        // descriptor would receive null.
        InlineClassDescriptor uLongDescriptor = new InlineClassDescriptor("remote", INSTANCE);
        // A single element that is not optional, so the inline value must always be present.
        uLongDescriptor.addElement("value", false);
        descriptor = uLongDescriptor;
    }

    private ThemeFont$Remote$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{RemoteFont.$serializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Decodes the inner RemoteFont first, then wraps it in a new request object.
        return new RemoteFontRequest(deserialize_6Sm27ek(decoder));
    }

    public final RemoteFont deserialize_6Sm27ek(Decoder decoder) {
        // decodeInline returns a decoder scoped to the inline descriptor, and that decoder reads
        // the RemoteFont with its own serializer.
        return (RemoteFont) decoder.decodeInline(descriptor).decodeSerializableValue(RemoteFont.$serializer.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast fails for anything other than a RemoteFontRequest. Only its font field is
        // written.
        serialize_kuhIvLs(encoder, ((RemoteFontRequest) obj).font);
    }

    public final void serialize_kuhIvLs(Encoder encoder, RemoteFont font) {
        encoder.encodeInline(descriptor).encodeSerializableValue(RemoteFont.$serializer.INSTANCE, font);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
