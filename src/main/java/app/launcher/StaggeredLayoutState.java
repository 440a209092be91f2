/*
 * Mutable layout bookkeeping tied to one StaggeredGridLayoutManager, cleared by reset from the
 * constructor onward.
 */
package app.launcher;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class StaggeredLayoutState {
    public int anchorPosition;
    public int lastOffset;
    public boolean atTop;
    public boolean isValid;
    public boolean hasFullSpan;
    public int[] gapIndices;
    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredLayoutState(StaggeredGridLayoutManager manager) {
        layoutManager = manager;
        reset();
    }

    public final void reset() {
        // reset leaves anchorPosition at -1, lastOffset at Integer.MIN_VALUE and all flags false;
        // gapIndices is refilled with -1 in place when present and stays null otherwise.
        anchorPosition = -1;
        lastOffset = Integer.MIN_VALUE;
        atTop = false;
        isValid = false;
        hasFullSpan = false;
        int[] gaps = gapIndices;
        if (gaps != null) {
            Arrays.fill(gaps, -1);
        }
    }
}
