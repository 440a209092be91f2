/*
 * A closeable writer for bytes, doubles, ints, longs and strings, each call taking an int
 * argument.
 */
package app.launcher;

import java.io.Closeable;

public interface ValueWriter3 extends Closeable {
    void writeBytes(int i, byte[] fields);

    void writeDouble(int i, double value);

    void writeInt(int i);

    void writeLong(int i, long value);

    void writeString(String value, int i);
}
