package app.launcher;

public interface ResultCallback2 {
   /**
    * Called when a result is ready for the given activity.
    */
   void onPermissionResult(HostActivity activity, String value, boolean flag);
}
