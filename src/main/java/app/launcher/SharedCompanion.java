/*
 * Holds only its single shared INSTANCE, created when the class loads.
 */
package app.launcher;

public final class SharedCompanion {
    public static final SharedCompanion INSTANCE = new SharedCompanion();
}
