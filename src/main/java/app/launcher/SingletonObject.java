/*
 * Holds one eagerly created, shared instance in the static field instance.
 */
package app.launcher;

public final class SingletonObject {
    public static final SingletonObject instance = new SingletonObject();
}
