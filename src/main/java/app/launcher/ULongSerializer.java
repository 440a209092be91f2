/*
 * Serializes ULongValue as an inline value whose descriptor is the primitive "kotlin.ULong" of
 * long kind. Both directions go through encodeInline and decodeInline with that descriptor. The
 * raw long passes through unchanged, so all 64 bits survive a round trip.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ULongSerializer implements KSerializer {

    public static final ULongSerializer INSTANCE;
    public static final ULongDescriptor DESCRIPTOR;

    static {
        ULongSerializer obj = new ULongSerializer();

        INSTANCE = obj;
        // INSTANCE is assigned before the descriptor is built, so it is already set during
        // descriptor creation.
        ULongDescriptor d = InlineDescriptors.primitive("kotlin.ULong", LongKind.INSTANCE);

        DESCRIPTOR = d;
    }

    public ULongSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        long l = decoder.decodeInline(DESCRIPTOR)
                .decodeLong();

        return new ULongValue(l);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // obj must be a ULongValue, or the cast throws ClassCastException.
        long value = ((ULongValue) obj).value;

        encoder.encodeInline(DESCRIPTOR)
                .encodeLong(value);
    }
}
