/*
 * Plain mutable holder of layout settings: two borders, gravity, a size limit, four paddings and
 * visible/enabled flags, with no logic.
 */
package app.launcher;

public final class RenderOptions {
    public Border leftBorder;
    public Border rightBorder;
    public int gravity;
    public int sizeLimit;
    public int leftPadding;
    public int rightPadding;
    public int topPadding;
    public int bottomPadding;
    public boolean visible;
    public boolean enabled;
}
