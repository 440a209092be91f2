/*
 * InsetDrawable that reports no padding and a minimum width and height of -1, so it passes no
 * intrinsic padding or minimum size to its container.
 */
package app.launcher;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class FixedInsetDrawable extends InsetDrawable {
    @Override
    public final boolean getPadding(Rect padding) { return false; }
    @Override
    public final int getMinimumWidth() { return -1; }
    @Override
    public final int getMinimumHeight() { return -1; }

    public FixedInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }
}
