/*
 * Holds one shared INSTANCE; the class carries no instance state.
 */
package app.launcher;

public final class ObjectHolder {
    public static final ObjectHolder INSTANCE = new ObjectHolder();
}
