/*
 * Lists the suffixes of the journal, shared-memory and write-ahead-log files that SQLite keeps
 * beside a database file.
 */
package app.launcher;

import androidx.work.Logger;

public abstract class SqliteFileSuffixes {
    public static final String[] SUFFIXES;

    static {
        Logger.tagWithPrefix("WrkDbPathHelper");
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
