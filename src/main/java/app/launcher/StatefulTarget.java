/*
 * A contract for objects that expose an int state array, accept a new state through onStateChange
 * returning a boolean, and can jump to the current state.
 */
package app.launcher;

public interface StatefulTarget {
    int[] getState();

    void jumpToCurrentState();

    boolean onStateChange(int[] state);
}
