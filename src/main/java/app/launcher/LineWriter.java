/*
 * Writes an array of strings to an output stream, each encoded as UTF-8 and followed by a newline
 * byte (10). close does nothing, so the stream stays open and is the caller's to close.
 */
package app.launcher;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class LineWriter implements Closeable {

    public final String[] lines;

    public LineWriter(String[] strArr) {
        this.lines = strArr;
    }

    public final void writeTo(OutputStream outputStream) throws IOException {
        for (String str : this.lines) {
            outputStream.write(str.getBytes(StandardCharsets.UTF_8));
            outputStream.write(10);
        }
    }

    @Override
    public final void close() {
    }
}
