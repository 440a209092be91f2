/*
 * Abstract base for helpers that measure views and items along a single layout axis. Subclasses
 * supply positions, padding, margins, sizes and offsets. Each constructor stores a different kind
 * of host and cache object and a different starting orientation. create builds an
 * OrientedAxisHelper for the two valid orientations.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutAxisHelper {
    public int orientation;
    /**
     * Declared as Object so each constructor can store its own host type, so subclasses must cast
     * it back to the type they were built with.
     */
    public final Object host;
    public final Object cache;

    public LayoutAxisHelper(AxisOwner host) {
        orientation = 0;
        this.cache = new AxisState();
        this.host = host;
    }

    /**
     * Unlike the AxisOwner constructor, this one starts orientation at Integer.MIN_VALUE and uses
     * a Rect as the cache.
     */
    public LayoutAxisHelper(RecyclerView.LayoutManager layoutHost) {
        orientation = Integer.MIN_VALUE;
        this.cache = new Rect();
        this.host = layoutHost;
    }

    /**
     * Stores the arguments as given without any check: str becomes host, str2 becomes cache, and i
     * becomes orientation.
     */
    public LayoutAxisHelper(String str, int i, String str2) {
        this.orientation = i;
        this.host = str;
        this.cache = str2;
    }

    /**
     * Accepts only 0 and 1. Any other value, such as 2, throws IllegalArgumentException instead of
     * returning a helper.
     */
    public static LayoutAxisHelper create(RecyclerView.LayoutManager layoutHost, int i) {
        if (i == 0) {
            return new OrientedAxisHelper(layoutHost, 0);
        }
        if (i == 1) {
            return new OrientedAxisHelper(layoutHost, 1);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    public abstract void clearCache();

    public abstract LabeledFlag createItemHolder(AxisItem item);

    public abstract void fillItem(AxisItem item);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedStart();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMarginEnd(View view);

    public abstract int getModeSize();

    public abstract void offsetItem(AxisItem item);

    public abstract void offsetItemStart(AxisItem item);

    public abstract void reset();

    public abstract void setItemTarget(AxisItem item);

    public abstract void setOrientation(int i);

    public abstract int getViewEnd(View view);

    public abstract int getViewMargin(View view);

    public abstract int getViewSize(View view);

    public abstract int getViewStart(View view);

    public abstract int getTotalSpace();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpaceChange();
}
