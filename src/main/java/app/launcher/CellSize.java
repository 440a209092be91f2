/*
 * Declares an empty final class with no members of any kind.
 */
package app.launcher;

public final class CellSize {
}
