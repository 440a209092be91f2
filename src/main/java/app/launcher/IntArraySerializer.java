/*
 * Serializes int arrays through kotlinx.serialization's primitive array machinery. writeContent
 * emits the first i ints as separate elements. Decoding starts from a builder made by toBuilder,
 * or from an empty array, and readElement appends one decoded int at a time to it.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(PrimitiveSerializers.INT);

    public IntArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final void readElement(ElementDecoder elementDecoder, int i, Object obj) {
        IntArrayBuilder intArrayBuilder = (IntArrayBuilder) obj;
        int value = elementDecoder.decodeInlineElement(this.descriptor, i).decodeInt();
        // Runs before the buffer and position are read, so any size adjustment it makes is seen by
        // the write below.
        ArrayChecks.checkBuilderSize(intArrayBuilder);
        int[] iArr = intArrayBuilder.buffer;
        int i2 = intArrayBuilder.position;
        // Writes at the current position and then advances it; for example, position 3 stores into
        // buffer[3] and becomes 4.
        intArrayBuilder.position = i2 + 1;
        iArr[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = ((IntArrayWrapper) obj).content;
        IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
        // The wrapper's array becomes the buffer and the position is set to its length, so decoded
        // elements append after the existing content.
        intArrayBuilder.buffer = iArr;
        intArrayBuilder.position = iArr.length;
        intArrayBuilder.ensureCapacity(10);
        return intArrayBuilder;
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        int[] iArr = ((IntArrayWrapper) obj).content;
        // Writes only the first i entries; the count comes from the caller, not from
        // content.length.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeIntElement(this.descriptor, i2).encodeInt(iArr[i2]);
        }
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] iArr = ((IntArrayWrapper) obj).content;
        return iArr.length;
    }

    @Override
    public final Object empty() {
        int[] iArr = new int[0];
        return new IntArrayWrapper(iArr);
    }
}
