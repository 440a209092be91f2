/*
 * Wraps one track of a group, adding a support flag and a sort key. The sort key is the frame's
 * pixel area, so compareTo orders tracks from smallest to largest frame.
 */
package app.launcher;

import androidx.media3.common.TrackGroup;
public final class SortableFlag extends SelectableTrack implements Comparable {
    public final int hasFlag;
    public final int sortKey;

    public SortableFlag(int rendererIndex, TrackGroup trackGroup, int trackIndex, LayoutHost layoutHost, int support) {
        super(rendererIndex, trackGroup, trackIndex);
        // hasFlag is 1 when the support value passes the check against the layout host's
        // supportFlags, and 0 otherwise.
        this.hasFlag = Dialogs.isGroupWireType(support, layoutHost.supportFlags) ? 1 : 0;
        int area = -1;
        Format2 trackFormat = this.format;
        int width = trackFormat.width;
        // A width or height of -1 leaves area at -1. For example, 1280x720 gives 921600, while
        // width 1280 with height -1 gives -1.
        if (!(width == -1 || (area = trackFormat.height) == -1)) {
            area *= width;
        }
        this.sortKey = area;
    }

    @Override
    public final int getHasFlag() {
        return this.hasFlag;
    }

    @Override
    public final boolean sameAs(SelectableTrack selectableTrack) {
        SortableFlag other = (SortableFlag) selectableTrack;
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        SortableFlag other = (SortableFlag) obj;
        return Integer.compare(this.sortKey, other.sortKey);
    }
}
