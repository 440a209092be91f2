/*
 * kotlinx.serialization serializer for Kotlin Int values, shared as a single instance with a
 * primitive "kotlin.Int" descriptor; it reads and writes the value as a plain int through the
 * decoder and encoder.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntSerializer implements KSerializer {
    public static final IntSerializer instance = new IntSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Boxes the decoded int because the untyped KSerializer returns Object.
        return Integer.valueOf(decoder.decodeInt());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and narrows it with intValue, so a Long 5000000000 would be written
        // as its truncated int; anything else throws ClassCastException.
        encoder.encodeInt(((Number) obj).intValue());
    }
}
