/*
 * Lets a RenameAction act as a SQLite cursor factory: each newCursor call passes all four
 * arguments straight to createCursor.
 */
package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final RenameAction delegate;

    public CursorFactoryAdapter(RenameAction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String tableName, SQLiteQuery query) {
        // The result is cast to Cursor, so a non-Cursor return fails with ClassCastException.
        return (Cursor)this.delegate.createCursor(database, driver, tableName, query);
    }
}
