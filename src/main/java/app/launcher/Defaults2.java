/*
 * Holds two shared constants: a default ContextKey and a DispatchPolicy built with 5.
 */
package app.launcher;

public abstract class Defaults2 {

    public static final ContextKey DEFAULT_INSTANCE = new ContextKey();

    public static final DispatchPolicy POOL = new DispatchPolicy(5);
}
