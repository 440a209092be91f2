/*
 * Mutable record of pivot, start and ratio floats plus two untyped objects.
 */
package app.launcher;

public final class FloatRecord {
    public float pivotX;
    public float pivotY;
    public Object value;
    public float startX;
    public float startY;
    public float ratio;
    public Object tag;
}
