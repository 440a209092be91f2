/*
 * Wraps another drawable and draws it with a rectangle cut out of it. setClipBounds writes the
 * rectangle into the ClipRectState and asks for a redraw, and drawContent reads the same rectangle
 * each time it draws.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ClipRectDrawable extends WrappedDrawable {
    public static final int FLAGS;
    public ClipRectState state;

    static {
        FLAGS = 0;
    }

    public ClipRectDrawable(WrappedDrawableState wrappedState) {
        super(wrappedState);
    }

    public final void setClipBounds(float left, float top, float right, float bottom) {
        RectF rect = this.state.bounds;
        // The drawable is invalidated only when at least one edge differs, so setting the same
        // bounds again causes no extra redraw.
        if (left != rect.left || top != rect.top || right != rect.right || bottom != rect.bottom) {
            rect.set(left, top, right, bottom);
            this.invalidateSelf();
        }

    }

    // Draws only outside the clip bounds, unless they are empty.
    @Override
    public final void drawContent(Canvas canvas) {
        if (this.state.bounds.isEmpty()) {
            super.drawContent(canvas);
        } else {
            // save and restore bracket the clip, so the cut-out does not carry over to later
            // drawing on the same canvas.
            canvas.save();
            if (Build.VERSION.SDK_INT >= 26) {
                ClipHelper.clipOutRect(canvas, this.state.bounds);
            } else {
                // On releases before API 26, clipRect with Region.Op.DIFFERENCE removes the
                // rectangle from the clip in the same way.
                canvas.clipRect(this.state.bounds, Region.Op.DIFFERENCE);
            }

            super.drawContent(canvas);
            canvas.restore();
        }

    }

    @Override
    public final Drawable mutate() {
        // A new ClipRectState built from the current one is swapped in, and the same drawable is
        // returned.
        this.state = new ClipRectState(this.state);
        return this;
    }
}
