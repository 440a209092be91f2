/*
 * Declares an empty final marker type with no fields or methods.
 */
package app.launcher;

public final class EmptyMarker4 {
}
