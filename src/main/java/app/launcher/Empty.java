/*
 * Stateless class exposing one shared INSTANCE with no fields or behaviour.
 */
package app.launcher;

public final class Empty {
    public static final Empty INSTANCE = new Empty();
}
