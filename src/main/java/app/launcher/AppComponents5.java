/*
 * Holds a context, a Sensors instance and a coroutine scope in public final fields that the
 * constructor sets once; it has no behavior of its own.
 */
package app.launcher;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class AppComponents5 {
   public final Context context;
   public final Sensors settingsStore;
   public final CoroutineScope preferenceStore;


   public AppComponents5(Context context, Sensors settingsStore, CoroutineScope preferenceStore) {
      this.context = context;
      this.settingsStore = settingsStore;
      this.preferenceStore = preferenceStore;
   }
}
