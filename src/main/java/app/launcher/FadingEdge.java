/*
 * Names the four edges of a rectangle: top, bottom, left, right.
 */
package app.launcher;

public enum FadingEdge {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
