/*
 * Exposes a window of length bytes that begins at offset inside a larger byte array. The bounds
 * are validated once in the constructor, and reads then add offset to the caller's index.
 */
package app.launcher;

public final class ByteSourceSlice extends ByteSource {
    public final int offset;
    public final int length;

    public ByteSourceSlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // The check receives start, end and array length: offset 4 and length 3 on an 8-byte array
        // give the range 4 to 7 against 8.
        ByteSource.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // The copy always starts at the slice's first byte and writes from target index 0, and
        // count is not compared with length here.
        System.arraycopy(this.array, this.offset, target, 0, count);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte byteAtOffset(int index) {
        // Unlike getByte, this does no range check, so the caller must keep index within the
        // slice.
        return this.array[this.offset + index];
    }

    @Override
    public final byte getByte(int index) {
        int length = this.length;
        // Negative when index < 0 or index >= length
        if ((length - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(StringConcat.concat("Index < 0: ", index));
            }
            // For example, length 5 and index 5 give (5 - 6) | 5 = -1, so both the index and the
            // length are reported.
            throw new ArrayIndexOutOfBoundsException(MessageFormatter.formatPair(index, length, "Index > length: ", ", "));
        }
        return this.array[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
