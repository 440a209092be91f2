/*
 * Holds a single compile-time false flag; the class cannot be instantiated.
 */
package app.launcher;

public final class FutureFlags {
    public static final boolean debug = false;

    private FutureFlags() {
    }
}
