/*
 * Frame layout that turns taps near its side edges into one-page jumps of a hosted RecyclerView
 * and hides those taps from its children. pageIndex is this view's own record of the page, and
 * recyclerView must be set before an edge tap reaches ACTION_UP.
 */
package dralalio.launcher.themes;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.math.MathKt;
import common.ScrollListener;
import app.launcher.ThemeSnapHelper;

/*
 * Enables paging by tapping near the left and right edges of the view,
 * within the vertical band between zoneTop and zoneBottom.
 */
public final class ClickScrollView extends FrameLayout {
    public final int touchSlop;
    public final Point downPoint = new Point();
    public int edgeWidth;
    public int zoneTop, zoneBottom;
    public boolean moved, locked;
    public boolean edgeTap; // was this tap used for scrolling?
    /**
     * Changed only by edge taps, one step at a time, and kept between 0 and the last adapter
     * position.
     */
    public int pageIndex;

    public RecyclerView recyclerView;
    public ThemeSnapHelper listener;
    public final ScrollListener scrollListener = new ScrollListener(0, this);

    public ClickScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        final int x = MathKt.roundToInt(event.getX());
        final int y = MathKt.roundToInt(event.getY());
        final int zoneTop = this.zoneTop;

        // are we touching any of the edges? 1 = middle, 2 = left edge, 3 = right edge
        int zone;
        // Edge zones count only inside the band, e.g. with edgeWidth 40 and width 1080, x 20 is
        // left, x 1050 is right and x 500 is middle.
        if (zoneTop <= y && y <= zoneBottom) {
            zone = ((x < edgeWidth) ? 2 : (x > (getWidth() - edgeWidth) ? 3 : 1));
        } else {
            zone = 1;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(x, y);

                moved = false;
                // An edge press keeps edgeTap from the previous tap, so after one edge tap, later
                // edge presses are held back from the children until a drag or a middle tap clears
                // it.
                if (zone == 1) {
                    edgeTap = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = x - downPoint.x;
                int dy = y - downPoint.y;

                // Crossing the slop on either axis marks the gesture as a drag, so the ACTION_UP
                // that follows will not page.
                if ((Math.abs(dx) > touchSlop) || (Math.abs(dy) > touchSlop)) {
                    moved = true;

                    if (edgeTap) {
                        // replay the swallowed down event so the children see the gesture
                        MotionEvent event2 = MotionEvent.obtain(event.getDownTime(), event.getDownTime(), MotionEvent.ACTION_DOWN, downPoint.x, downPoint.y, 0);
                        super.dispatchTouchEvent(event2);
                        event2.recycle();

                        edgeTap = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on an edge pages the list
                if (!moved && !locked && zone != 1) {
                    // The left edge stops at page 0, e.g. pageIndex 0 stays 0, yet the tap is
                    // still consumed.
                    if ((zone == 2) && (pageIndex > 0)) {
                        recyclerView.scrollToPosition(--pageIndex);
                    } else if (zone == 3) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        // Without an adapter the bound is 0; with 5 items, pageIndex can reach at
                        // most 4.
                        if (pageIndex < (adapter != null ? adapter.getItemCount() - 1 : 0)) {
                            recyclerView.scrollToPosition(++pageIndex);
                        }
                    }

                    edgeTap = true;
                } else {
                    edgeTap = false;
                }
                break;
        }

        // The zone is worked out for each event, so during a held-back gesture, events in the
        // middle zone still reach the children.
        if (!edgeTap || (zone == 1)) {
            return super.dispatchTouchEvent(event);
        }

        // consume the events of an edge tap
        return true;
    }
}
