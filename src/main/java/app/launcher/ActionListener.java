/*
 * Callback interface with one action method that takes no arguments and returns nothing.
 */
package app.launcher;

public interface ActionListener {
    void onAction();
}
