/*
 * Chained writer of names and booleans; each call returns a writer for further calls and may throw
 * IOException.
 */
package app.launcher;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeName(String name) throws IOException;

    ValueWriter writeBoolean(boolean value) throws IOException;
}
