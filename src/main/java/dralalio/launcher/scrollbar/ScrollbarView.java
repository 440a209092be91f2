/*
 * Hands its width, its drawing and its touches to a FastScrollController. The controller can be
 * attached before or after layout: setScrollbar passes the width at once if the view has already
 * been measured, and onSizeChanged passes every later size. While scrollbarEnabled is false, or no
 * controller is set, nothing is drawn and touches are declined.
 */
package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.FastScrollController;

/**
 * The strip beside the home list that the fast scroller works in: it hands its width and, while
 * enabled, its touches to the scrollbar controller.
 */
public final class ScrollbarView extends View {
    public FastScrollController scrollbar;
    public boolean scrollbarEnabled = true;

    public ScrollbarView(Context context) {
        this(context, null);
    }

    public ScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setScrollbar(FastScrollController scrollbar) {
        this.scrollbar = scrollbar;
        // Before the first layout the width is 0, so it is left for onSizeChanged to pass on.
        if (getWidth() > 0) {
            scrollbar.setViewWidth(getWidth());
        }
        invalidate();
    }

    public final void setScrollbarEnabled(boolean enabled) {
        scrollbarEnabled = enabled;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (scrollbar != null) {
            scrollbar.setViewWidth(width);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scrollbarEnabled && scrollbar != null) {
            scrollbar.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, so this view does not hold the gesture
        // while the scrollbar is off.
        if (!scrollbarEnabled || scrollbar == null) {
            return false;
        }
        return scrollbar.onTouchEvent(event);
    }
}
