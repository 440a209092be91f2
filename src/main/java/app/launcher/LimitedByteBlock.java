/*
 * Byte view over the first length bytes of an array, with an unchecked read and a bounds-checked
 * read; the constructor validates length against the array through ByteBlock.checkRange.
 */
package app.launcher;

public final class LimitedByteBlock extends ByteBlock {
    public final int length;

    public LimitedByteBlock(int i, byte[] bArr) {
        super(bArr);
        ByteBlock.checkRange(0, i, bArr.length);
        this.length = i;
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final byte checkedByteAt(int i) {
        int i2 = this.length;
        // One sign test covers both bounds: the OR is negative if i is negative or i is at least
        // length; with length 4, i = 4 gives -1 | 4, which is negative.
        if (((i2 - (i + 1)) | i) >= 0) {
            return this.bytes[i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(Dialogs.concatInt("Index < 0: ", i));
        }
        throw new ArrayIndexOutOfBoundsException(DialogActions.formatIndexError(i, i2, "Index > length: ", ", "));
    }

    @Override
    public final int size() {
        return this.length;
    }
}
