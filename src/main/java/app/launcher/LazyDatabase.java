/*
 * Opens a SQLite helper only on first real use, through a LazyValue built from a CacheLoader that
 * receives this instance. close and setWriteAheadLoggingEnabled check whether the value is still
 * uninitialized, so neither call creates the database.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

public final class LazyDatabase implements SqliteDatabase, AutoCloseable {
    public final Context context;
    public final String databaseName;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean inMemory;
    public final boolean logging;
    public boolean writeAheadLoggingEnabled;

    public final LazyValue lazyDatabase;

    @Override
    public void close() {
        // Skips closing when no helper was ever created, so closing never triggers the work of
        // opening the database.
        if (this.lazyDatabase.rawValue != UninitializedValue.INSTANCE) {
            ((OpenHelper) this.lazyDatabase.getValue()).close();
        }
    }

    @Override
    public String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public SqlDatabase getWritableDatabase() {
        // The first call here forces the lazy value to create the helper.
        return ((OpenHelper) this.lazyDatabase.getValue()).getDatabase(true);
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        if (this.lazyDatabase.rawValue != UninitializedValue.INSTANCE) {
            ((OpenHelper) this.lazyDatabase.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is always stored, even when no helper exists yet to receive it.
        this.writeAheadLoggingEnabled = enabled;
    }

    public LazyDatabase(Context context, String databaseName, SupportSQLiteOpenHelper.Callback callback, boolean inMemory, boolean logging) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.inMemory = inMemory;
        this.logging = logging;
        this.lazyDatabase = new LazyValue(new CacheLoader(22, this));
    }
}
