/*
 * Serializes char arrays element by element on top of a kotlinx.serialization primitive-array
 * base. writeContent emits the first i chars, readElement appends each decoded char into a
 * growable CharArrayBuilder, and toBuilder seeds that builder from an existing array so that
 * decoding can extend it.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final  CharArraySerializer INSTANCE = new CharArraySerializer(CharSerializer.INSTANCE);

    @Override 
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        CharArrayBuilder builder = (CharArrayBuilder) obj;
        // The char is written at the builder's current position, which then advances, so elements
        // land in decode order whatever the index i is.
        char iCharElement = decoder.decodeCharElement(descriptor, i);
        Checks.checkNotNull(builder);
        char[] cArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        cArr[i2] = iCharElement;
    }

    @Override 
    public final Object toBuilder(Object obj) {
        char[] cArr = (char[]) obj;
        CharArrayBuilder builder = new CharArrayBuilder();
        builder.buffer = cArr;
        // The position starts at the array's length so that later elements append after the
        // existing ones; for a 3-char input the next decoded char lands at index 3.
        builder.position = cArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override 
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        char[] cArr = (char[]) obj;
        // Only the first i elements are written, which need not be the whole array.
        for (int i2 = 0; i2 < i; i2++) {
            char c = cArr[i2];
            encoder.encodeCharElement(descriptor, i2, c);
        }
    }

    @Override 
    public final int sizeOf(Object obj) {
        char[] cArr = (char[]) obj;
        return cArr.length;
    }

    @Override 
    public final Object emptyContent() {
        return new char[0];
    }

    public CharArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
