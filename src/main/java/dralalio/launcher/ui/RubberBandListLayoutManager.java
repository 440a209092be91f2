/*
 * Lays out a non-reversed linear list and hands every scroll request, vertical or horizontal, to
 * the injected ScrollDelegate together with itself. The delegate can reach the stock
 * LinearLayoutManager scrolling through scrollByDefault, which picks the axis from the
 * orientation.
 */
package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ScrollDelegate;
import app.launcher.ScrollHost;

/**
 * Linear list whose scrolling, in either orientation, goes through a ScrollDelegate.
 */
public class RubberBandListLayoutManager extends LinearLayoutManager implements ScrollHost {
    public final ScrollDelegate scrollDelegate;

    public RubberBandListLayoutManager(Context context, ScrollDelegate scrollDelegate, int orientation) {
        super(context, orientation, false);
        this.scrollDelegate = scrollDelegate;
    }

    @Override
    public int scrollByDefault(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == HORIZONTAL) {
            return super.scrollHorizontallyBy(delta, recycler, state);
        }
        return super.scrollVerticallyBy(delta, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // RecyclerView treats the returned distance as the amount consumed, so that amount is
        // decided by the delegate.
        return scrollDelegate.scrollBy(dy, recycler, state, this);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollDelegate.scrollBy(dx, recycler, state, this);
    }
}
