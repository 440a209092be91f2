/*
 * A FrameLayout that paints an optional ThemeScrollbar on top of its children and passes each new
 * width to the scrollbar. With no scrollbar set, it behaves as a plain frame.
 */
package dralalio.launcher.themes;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.launcher.ThemeScrollbar;

public final class ThemePreviewScrollbarView extends FrameLayout {
    public ThemeScrollbar scrollbar;

    public ThemePreviewScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // A view group is flagged not to draw by default, which skips draw(). Clearing the flag
        // lets the override below run and paint the scrollbar.
        setWillNotDraw(false);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Children are drawn first, so the scrollbar lands on top of them.
        super.draw(canvas);
        ThemeScrollbar scrollbar = this.scrollbar;
        if (scrollbar != null) {
            scrollbar.draw(canvas);
        }
    }

    public final ThemeScrollbar getScrollbar() {
        return this.scrollbar;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ThemeScrollbar scrollbar = this.scrollbar;
        if (scrollbar != null) {
            // Only the new width is passed on. Height changes reach the scrollbar only if they
            // come together with a width change.
            scrollbar.onWidthChanged(w);
        }
    }

    public final void setScrollbar(ThemeScrollbar value) {
        this.scrollbar = value;
        // Requests a redraw so that a new scrollbar appears, or a cleared one disappears.
        invalidate();
    }
}
