package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A layout manager whose scrolling is routed through a ScrollDelegate; scrollByDefault is its
 * stock scroll, which the delegate calls to move the list.
 */
public interface ScrollHost {
    int scrollByDefault(int delta, RecyclerView.Recycler recycler, RecyclerView.State state);
}
