/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package app.launcher;

public interface ActionCallback {
    void run();
}
