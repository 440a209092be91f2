/*
 * Callback base whose subclasses must handle detach; attach handling is optional and empty.
 */
package app.launcher;

public abstract class AttachCallback {
    public abstract void onDetach();
    public void onAttach() {}
}
