/*
 * Stateless singleton whose one instance is created at class initialization and exposed as
 * INSTANCE.
 */
package app.launcher;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
