package app.launcher;

public abstract class SqliteFileSuffixes {
    public static final String[] SUFFIXES;

    static {
        TagRegistry.register("WrkDbPathHelper");
        // These are the side files SQLite keeps next to a database: rollback journal, shared
        // memory and write-ahead log.
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
