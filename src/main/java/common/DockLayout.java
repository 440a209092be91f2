package common;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home screen's dock: the list whose items the search focuses (ScreenStackController
 * focusNthItem walks its recyclerView).
 */
public final class DockLayout {
    public final RecyclerView recyclerView;

    public DockLayout(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
