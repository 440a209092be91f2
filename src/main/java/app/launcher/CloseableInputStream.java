/*
 * Wraps an input stream so that close() does nothing and only closeUnderlying() actually closes
 * the wrapped stream.
 */
package app.launcher;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CloseableInputStream extends FilterInputStream implements AutoCloseable {

    public CloseableInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final void close() {
    }

    public final void closeUnderlying() throws IOException {
        this.in.close();
    }
}
