package app.launcher;

import java.io.Closeable;

/**
 * Closing the database also releases the handle it wraps.
 */
public interface SqliteDatabase extends Closeable {
   SqlDatabase getWritableDatabase();

   String getDatabaseName();

   void setWriteAheadLoggingEnabled(boolean enable);
}
