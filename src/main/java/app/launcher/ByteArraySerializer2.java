/*
 * Serializes byte arrays held in ByteArrayHolder through the primitive array base serializer,
 * using ByteElementSerializer for each element. Decoding turns a holder into a growable
 * ByteBuilder through toBuilder, then appends one decoded byte per readElement call. Encoding
 * writes the first size bytes in index order.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer2 extends PrimitiveArrayBaseSerializer {

    public static final ByteArraySerializer2 INSTANCE;

    static {
        ByteArraySerializer2 serializer = new ByteArraySerializer2(ByteElementSerializer.INSTANCE);
        INSTANCE = serializer;
    }

    public ByteArraySerializer2(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        ByteBuilder byteBuilder = (ByteBuilder) builder;
        // The index only picks the descriptor slot to decode from; the byte itself is appended at
        // the builder's position, not at index.
        byte decoded = decoder.decodeInlineElement(this.descriptor, index)
            .decodeByte();

        ArrayBuilders.ensureCapacity(byteBuilder);
        byteBuilder.buffer[byteBuilder.position++] = decoded;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bArray = ((ByteArrayHolder) obj).data;
        ByteBuilder builder = new ByteBuilder();
        // The builder takes the holder's own array rather than a copy, and its position starts at
        // the array's end so new bytes follow the existing ones.
        builder.buffer = bArray;
        builder.position = bArray.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int size) {
        byte[] content = ((ByteArrayHolder) obj).data;
        int i = 0;

        while (i < size) {
            encoder.encodeByteElement(this.descriptor, i).encodeByte(content[i]);
            i = i + 1;
        }
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((ByteArrayHolder) obj).data.length;
    }

    @Override
    public final Object empty() {
        byte[] bArray = new byte[0];
        return new ByteArrayHolder(bArray);
    }
}
