/*
 * An empty final class with no fields, methods or constructors.
 */
package app.launcher;

public final class FastScrollCompanion {
}
