/*
 * A single-method callback that is handed an Exception.
 */
package app.launcher;

public interface ErrorCallback {
    void onError(Exception exception);
}
