/*
 * Immutable holder of a single int id fixed at construction.
 */
package app.launcher;

public final class CodePoint {
    public final int id;

    public CodePoint(int id) {
        this.id = id;
    }
}
