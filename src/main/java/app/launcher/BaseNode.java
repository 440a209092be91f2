/*
 * Abstract class with no fields or methods, so it cannot be instantiated directly.
 */
package app.launcher;

public abstract class BaseNode {
}
