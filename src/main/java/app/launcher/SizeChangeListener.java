/*
 * Callback interface with a single no-argument method, onComplete.
 */
package app.launcher;

public interface SizeChangeListener {
    public void onComplete();
}
