/*
 * An abstract base class with no members of its own.
 */
package app.launcher;

public abstract class LogValue {
}
