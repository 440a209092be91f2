/*
 * A closeable database handle that exposes a writable SupportSQLiteDatabase, its name, and control
 * over write-ahead logging.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
   SupportSQLiteDatabase getWritableDatabase();

   String getDatabaseName();

   void setWriteAheadLoggingEnabled(boolean enable);
}
