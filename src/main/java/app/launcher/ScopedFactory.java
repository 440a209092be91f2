/*
 * Produces an object from a scope and an opt argument, both untyped.
 */
package app.launcher;

public interface ScopedFactory {
    Object provide(Object scope, Object opt);
}
