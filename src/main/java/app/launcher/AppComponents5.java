package app.launcher;

import android.content.Context;

/**
 * Holds the context and the two stores passed in; the fields are final and never reassigned.
 */
public final class AppComponents5 {
   public final Context context;
   public final Sensors settingsStore;
   public final CoroutineScope2 preferenceStore;


   public AppComponents5(Context context, Sensors settingsStore, CoroutineScope2 preferenceStore) {
      this.context = context;
      this.settingsStore = settingsStore;
      this.preferenceStore = preferenceStore;
   }
}
