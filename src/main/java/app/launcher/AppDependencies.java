/*
 * Bundles the shared services handed around the launcher (a CoroutineScope, a Badges instance, the
 * save-system Database, SharedPreferences and a TaskExecutor) into one immutable holder. The
 * constructor only stores each argument in its final field, with no null checks.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

final public class AppDependencies {
   final public TaskExecutor executor;
   final public SharedPreferences preferences;
   final public Database database;
   final public Badges thumbnailCache;
   final public CoroutineScope settings;
  
   public AppDependencies(CoroutineScope coroutineScope2, Badges badges, Database database, SharedPreferences sharedPreferences, TaskExecutor taskExecutor) {
      this.settings = coroutineScope2;
      this.thumbnailCache = badges;
      this.database = database;
      this.preferences = sharedPreferences;
      this.executor = taskExecutor;
   }
}
