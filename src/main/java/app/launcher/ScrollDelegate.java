package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes over a layout manager's scrolling: each scroll step of the host comes here and returns
 * the distance consumed.
 */
public interface ScrollDelegate {
    int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state, ScrollHost host);
}
