package app.launcher;

import kotlin.ranges.IntRange;

/**
 * Size facts of one widget, in pixels: its height, the narrowest width it may be resized to, and
 * the heights it may be resized between.
 */
public final class WidgetEntry {
    public final int height;
    public final int minResizeWidth;
    public final IntRange heightRange;

    public WidgetEntry(int height, int minResizeWidth, IntRange heightRange) {
        this.height = height;
        this.minResizeWidth = minResizeWidth;
        this.heightRange = heightRange;
    }
}
