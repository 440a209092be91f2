/*
 * Watches horizontal scrolling of a RecyclerView with a linear layout. After preparing the pending
 * state, it ticks that state's controller each time the position reported by the layout manager
 * changes.
 */
package app.launcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutScrollListener extends ScrollListener2 {
    public final PendingState holder;
    public final LinearLayoutManager layoutManager;
    /**
     * A value of -1 means no position has been seen yet.
     */
    public int lastPosition;

    public LayoutScrollListener(RecyclerView view, PendingState pendingState) {
        this.holder = pendingState;
        this.layoutManager = (LinearLayoutManager) view.getLayoutManager();
        this.lastPosition = -1;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        // Scroll events with only vertical movement are ignored.
        if (dx != 0) {
            PendingState pendingState = this.holder;
            PendingState.prepare(pendingState);
            int position = this.layoutManager.gj6swDzB0ia00W();
            int lastPosition = this.lastPosition;
            if (lastPosition != position) {
                // Going from -1 to 3 only stores 3, while going from 3 to 4 ticks the controller
                // and then stores 4.
                if (lastPosition != -1) {
                    ControllerRef v = (ControllerRef) pendingState.controllerRef;
                    if (v != null) {
                        ((AnimationHost) v).tick(view);
                    }
                }
                this.lastPosition = position;
            }
        }
    }
}
