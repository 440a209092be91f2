/*
 * Immutable holder for a single int set at construction.
 */
package app.launcher;

public final class IntHolder2 {
    public final int value;

    public IntHolder2(int i) {
        this.value = i;
    }
}
