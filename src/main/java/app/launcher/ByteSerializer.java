/*
 * A single shared kotlinx.serialization serializer for byte values, described as the primitive
 * "kotlin.Byte" of kind BYTE. Decoding reads one byte from the Decoder, and encoding narrows any
 * Number to a byte before writing it.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        // The instance and the descriptor are created once, when the class is initialized, and
        // reused by every caller.
        ByteSerializer serializer = new ByteSerializer();
        INSTANCE = serializer;
        PrimitiveSerialDescriptor byteDescriptor = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);
        descriptor = byteDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeByte();
    }

    @Override
    public final void serialize(Encoder encoder, Object byteValue) {
        // Any Number is accepted and narrowed with byteValue, so an Integer 300 is written as 44.
        // A non-Number throws ClassCastException, and null throws NullPointerException.
        byte value = ((Number) byteValue).byteValue();
        encoder.encodeByte(value);
    }
}
