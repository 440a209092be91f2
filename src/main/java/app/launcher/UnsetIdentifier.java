/*
 * Provides UNSET, one shared instance built with -1; the constructor only passes its int to
 * Result.
 */
package app.launcher;

public final class UnsetIdentifier extends Result {
    public static final UnsetIdentifier UNSET = new UnsetIdentifier(-1);

    public UnsetIdentifier(int i) {
        super(i);
    }
}
