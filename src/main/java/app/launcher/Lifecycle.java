/*
 * Two-method callback for being notified of start and of finish.
 */
package app.launcher;

public interface Lifecycle {
    void onStart();

    void onFinish();
}
