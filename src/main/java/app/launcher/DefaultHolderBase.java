/*
 * An abstract class with no members; a subclass gets only this common type from it.
 */
package app.launcher;

public abstract class DefaultHolderBase {
}
