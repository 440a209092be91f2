/*
 * Serializes arrays of unsigned 64-bit values held in LongArrayHolder, using ULongSerializer for
 * each element. Decoding fills a LongArrayBuilder one element at a time, and encoding writes the
 * requested count of leading entries.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(ULongSerializer.INSTANCE);

    public LongArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final void readElement(ElementDecoder elementDecoder, int i, Object obj) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) obj;
        // Each element is decoded as an inline element and stored at the builder's current size,
        // which is then incremented; the write relies on the array already having room.
        long decodeLong = elementDecoder.decodeInlineElement(this.descriptor, i).decodeLong();
        Preconditions.checkNotNull(longArrayBuilder);
        long[] jArr = longArrayBuilder.data;
        int i2 = longArrayBuilder.size;
        longArrayBuilder.size = i2 + 1;
        jArr[i2] = decodeLong;
    }

    @Override
    public final Object toBuilder(Object obj) {
        // The builder starts on the holder's own array with size equal to its length, so a
        // 3-element array gives size 3, and then ensureCapacity(10) is requested.
        long[] jArr = ((LongArrayHolder) obj).array;
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        longArrayBuilder.data = jArr;
        longArrayBuilder.size = jArr.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override
    public final void writeContent(ElementEncoder elementEncoder, Object obj, int i) {
        long[] jArr = ((LongArrayHolder) obj).array;
        // Only indices below i are written, so i must not exceed the array's length.
        for (int i2 = 0; i2 < i; i2++) {
            elementEncoder.encodeElement(this.descriptor, i2).encodeLong(jArr[i2]);
        }
    }

    @Override
    public final int collectionSize(Object obj) {
        return ((LongArrayHolder) obj).array.length;
    }

    @Override
    public final Object empty() {
        long[] jArr = new long[0];
        return new LongArrayHolder(jArr);
    }
}
