package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll delegate of the home list's layout managers: scrolls move the list by the stock scroll
 * and redraw the scrollbar strip beside it.
 */
public final class HomeSpanLookup implements ScrollDelegate {
    public final View scrollbarView;
    public View.OnTouchListener gestureHandler;
    // The layout manager that last scrolled through this delegate; scrollToPosition goes to it.
    public ScrollHost host;

    public HomeSpanLookup(View scrollbarView) {
        this.scrollbarView = scrollbarView;
    }

    @Override
    public int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state, ScrollHost host) {
        this.host = host;
        int consumed = host.scrollByDefault(delta, recycler, state);
        if (consumed != 0) {
            scrollbarView.invalidate();
        }
        return consumed;
    }

    public void scrollToPosition(int position) {
        if (host instanceof LinearLayoutManager) {
            ((LinearLayoutManager) host).scrollToPositionWithOffset(position, 0);
        }
        scrollbarView.invalidate();
    }
}
