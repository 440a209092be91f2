/*
 * Declares an abstract class with no members of its own.
 */
package app.launcher;

public abstract class EmptyBase2 {
}
