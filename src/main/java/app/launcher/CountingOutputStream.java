/*
 * Discards everything written and only counts bytes, so a caller can measure output size by
 * writing into it and reading byteCount.
 */
package app.launcher;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long byteCount;

    @Override
    public final void write(int b) {
        this.byteCount++;
    }

    @Override
    public final void write(byte[] data) {
        this.byteCount += data.length;
    }

    @Override
    public final void write(byte[] data, int off, int len) {
        // The off + len < 0 test catches int overflow, e.g. off 1 and len Integer.MAX_VALUE.
        if (off < 0 || off > data.length || len < 0 || off + len > data.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount += len;
    }
}
