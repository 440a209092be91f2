/*
 * Handles SQLite corruption reports by deleting the affected database files. One DatabaseHolder is
 * cached on the ColorProvider and reused while it wraps the same SQLiteDatabase. A closed database
 * has its file deleted straight away. An open one is closed first, then its attached database
 * files are deleted, or the main file if the attached list could not be read.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CorruptionHandler implements DatabaseErrorHandler {

   public final ColorProvider holder;

   public CorruptionHandler(SupportSQLiteOpenHelper.Callback PROPERTIES, ColorProvider colorProvider) {
      holder = colorProvider;
   }

   @Override
   public final void onCorruption(SQLiteDatabase database) {
      DatabaseHolder db;
      int databaseName = DatabaseConstants.DATABASE_NAME;

      // A cached holder that wraps a different database object is replaced, so the holder used
      // below always wraps the database being reported.
      db = (DatabaseHolder) this.holder.cachedHolder;
      if (db == null || !Intrinsics.areEqual(db.database, database)) {
         db = new DatabaseHolder(database);
         this.holder.cachedHolder = db;
      }

      if (!db.database.isOpen()) {
         String path = db.database.getPath();
         if (path != null) {
            ConfigHolder2.deleteDatabase(path);
            return;
         }
      } else {

         List<Pair<String, String>> list = null;
         try {
            try {
               // Read before close, while the connection is still open; if this throws, list stays
               // null and the finally block deletes only the main file.
               list = db.database.getAttachedDbs();
            } catch (SQLiteException e) { }
            try {
               // lets the IOException catch compile
               if (false) {
                  throw (IOException) null;
               }
               db.close();
            } catch (IOException e) { }
         }
         finally {
            if (list != null) {
               for (Pair pair : list) {
                  Object path2 = pair.second;
                  ConfigHolder2.deleteDatabase((String) path2);
               }
            } else {
               String path = db.database.getPath();
               if (path != null) {
                  ConfigHolder2.deleteDatabase(path);
               }
            }
         }
      }
   }
}
