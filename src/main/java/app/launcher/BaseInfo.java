/*
 * An abstract class with no members; extending it adds no state or behaviour.
 */
package app.launcher;

public abstract class BaseInfo {
}
