/*
 * Runs one of two delayed fast-scroll steps on a FastScrollController, chosen by variant. Variant
 * 0 ends the drawer's drag state once dragging has stopped, and any other variant advances the
 * controller's animation state.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;
import dralalio.launcher.ui.HomeListLayoutManager;

public final class HomeListUpdateTask implements Runnable {
    public final int variant;
    public final FastScrollController this$0;

    public HomeListUpdateTask(FastScrollController fastScrollController, int i) {
        this.variant = i;
        this.this$0 = fastScrollController;
    }

    @Override
    public final void run() {
        HomeListLayoutManager homeListLayoutManager;
        switch (this.variant) {
            case 0:
                FastScrollController fastScrollController = this.this$0;
                // Nothing happens while a drag is still in progress. Otherwise the drag is
                // cleared, and offsets are switched off only when the list uses
                // HomeListLayoutManager.
                if (!fastScrollController.dragging) {
                    fastScrollController.drawer.setDragActive(fastScrollController, false);
                    RecyclerView.LayoutManager layoutManager = fastScrollController.listHost.recyclerView.getLayoutManager();
                    if (layoutManager instanceof HomeListLayoutManager) {
                        homeListLayoutManager = (HomeListLayoutManager) layoutManager;
                    } else {
                        homeListLayoutManager = null;
                    }
                    if (homeListLayoutManager != null) {
                        homeListLayoutManager.offsetsEnabled = false;
                        return;
                    }
                    return;
                }
                return;
            default:
                FastScrollController fastScrollController2 = this.this$0;
                // State 2 moves to 3 and triggers scrollToSelected. Any other state, including 3,
                // is reset to 1 without scrolling.
                if (fastScrollController2.animationState == 2) {
                    fastScrollController2.animationState = 3;
                    fastScrollController2.scrollToSelected();
                    return;
                }
                fastScrollController2.animationState = 1;
                return;
        }
    }
}
