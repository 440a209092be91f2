/*
 * Four constants naming the vertical and horizontal sides.
 */
package app.launcher;

public enum Edge {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT;

    Edge() {
    }
}
