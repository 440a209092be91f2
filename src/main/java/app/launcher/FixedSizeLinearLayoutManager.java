/*
 * Linear layout manager that reserves one full host-view extent of extra layout space on each
 * side, and scrolls smoothly through a ContextPositionScroller.
 */
package app.launcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FixedSizeLinearLayoutManager extends LinearLayoutManager {

    public final RecyclerOwner owner;

    /**
     * Picks the axis for the extra space and is separate from the layout orientation passed to the
     * superclass: 0 picks width, any other value picks height.
     */
    public final int orientation;

    public FixedSizeLinearLayoutManager(RecyclerOwner recyclerOwner, int layoutOrientation, int orientation) {
        this.owner = recyclerOwner;
        this.orientation = orientation;
        super(layoutOrientation);
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] outputArray) {
        int length = this.orientation;
        int dimension;
        if (length == 0) {
            outputArray[0] = this.owner.hostView.getWidth();
            dimension = this.owner.hostView.getWidth();
        } else {
            outputArray[0] = this.owner.hostView.getHeight();
            dimension = this.owner.hostView.getHeight();
        }
        outputArray[1] = dimension;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        ContextPositionScroller contextPositionScroller = new ContextPositionScroller(recyclerView.getContext());
        contextPositionScroller.targetPosition = i;
        startSmoothScroll(contextPositionScroller);
    }
}
