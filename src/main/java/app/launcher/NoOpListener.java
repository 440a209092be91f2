/*
 * Implements onStart and onStop as empty methods, so subclasses can skip them.
 */
package app.launcher;

public abstract class NoOpListener implements Listener {

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}
}
