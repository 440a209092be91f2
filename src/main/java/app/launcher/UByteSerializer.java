/*
 * kotlinx.serialization serializer for unsigned bytes. It writes a UByteValue as an inline value
 * named kotlin.UByte that wraps a single byte, and reads that byte back into a new UByteValue.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    /**
     * Wrapping ByteValueSerializer means formats see the value as one plain byte.
     */
    public static final InlineDescriptor descriptor = DescriptorFactory.createInline("kotlin.UByte", ByteValueSerializer.instance);

    @Override
    public Object deserialize(Decoder decoder) {
        return new UByteValue(decoder.decodeInline(getDescriptor()).decodeByte());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast is unchecked, so any value that is not a UByteValue throws ClassCastException.
        encoder.encodeInline(getDescriptor()).encodeByte(((UByteValue) value).data);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
