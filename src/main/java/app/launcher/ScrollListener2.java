/*
 * Base RecyclerView scroll callback whose two methods do nothing unless a subclass overrides them.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener2 {
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
