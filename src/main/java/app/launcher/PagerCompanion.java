/*
 * An empty final class with no fields, methods or constructors of its own.
 */
package app.launcher;

public final class PagerCompanion {
}
