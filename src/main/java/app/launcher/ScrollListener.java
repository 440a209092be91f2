package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One scroll listener class for several lists; mode picks what owner is and what a scroll does.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final Object owner;

    public ScrollListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.mode) {
            case 3: {
                // The sheet's header floats above the rows once they scroll under it, and lies
                // flat again at the top of the list.
                RecyclerSheet sheet = (RecyclerSheet) this.owner;
                float elevation = recyclerView.canScrollVertically(-1)
                        ? recyclerView.getResources().getDisplayMetrics().density * 4.0f
                        : 0.0f;
                sheet.headerView.setElevation(elevation);
                return;
            }
            default:
                return;
        }
    }
}
