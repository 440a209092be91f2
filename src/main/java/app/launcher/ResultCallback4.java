/*
 * Callback with one no-argument method that signals completion.
 */
package app.launcher;

public interface ResultCallback4 {
    void onFinished();
}
