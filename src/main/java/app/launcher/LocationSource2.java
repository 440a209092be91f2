/*
 * Callback that receives a loaded DataHolder result and can be cancelled.
 */
package app.launcher;

public interface LocationSource2 {
    void onLocationReceived(DataHolder loaderResult);
    void cancel();
}
