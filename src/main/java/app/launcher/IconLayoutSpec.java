/*
 * Immutable value holding a grid's layout measurements: column, row and page counts, a cell size,
 * a scale factor, spacing, padding and a width and height in pixels. Every field is final and set
 * once by the eleven-argument constructor, where many ints sit side by side and can be swapped
 * unnoticed.
 */
package app.launcher;

public final class IconLayoutSpec {
    public final int columns;
    public final CellSize cellSize;
    public final int rowCount;
    public final int pageCount;
    public final float scale;
    public final int spacing;
    public final int padding;
    public final int widthPx;
    public final int heightPx;

    public IconLayoutSpec(int columns, CellSize cellSize, int rowCount, int pageCount, int extraA, int extraB, float scale, int spacing, int padding, int widthPx, int heightPx) {
        this.columns = columns;
        this.cellSize = cellSize;
        this.rowCount = rowCount;
        this.pageCount = pageCount;
        this.scale = scale;
        this.spacing = spacing;
        this.padding = padding;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }
}
