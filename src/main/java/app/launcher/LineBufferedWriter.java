/*
 * A Writer that gathers characters until a newline, then ends the line through flushLine, which
 * empties the buffer; flush and close do the same for any partial line still held.
 */
package app.launcher;

import java.io.Writer;

public final class LineBufferedWriter extends Writer implements AutoCloseable {
    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushLine() {
        StringBuilder sb = this.buffer;
        // An empty buffer is left alone, so consecutive newlines or repeated flushes do nothing.
        if (sb.length() > 0) {
            sb.toString();
            sb.delete(0, sb.length());
        }
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        flushLine();
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
        flushLine();
    }

    @Override // java.io.Writer
    public final void write(char[] buf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = buf[off + i];
            // The newline itself is never stored, so each buffered line excludes its terminator.
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
