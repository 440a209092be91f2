/*
 * Output contract that accepts a slice of a byte array and can be flushed.
 */
package app.launcher;

import java.io.IOException;

public interface ByteSink
extends BaseOutput {
    public void flush();

    public void write(byte[] data, int offset, int length) throws IOException;
}
