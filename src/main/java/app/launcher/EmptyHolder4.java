/*
 * Declares an empty final class that holds no state and has no behavior.
 */
package app.launcher;

public final class EmptyHolder4 {
}
