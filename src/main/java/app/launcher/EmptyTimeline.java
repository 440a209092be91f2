/*
 * Represents a media3 Timeline that holds no windows or periods: both counts are zero, period
 * lookup by uid gives -1, and each index-based accessor throws IndexOutOfBoundsException, since no
 * index is valid.
 */
package app.launcher;

import androidx.media3.common.Timeline;

public final class EmptyTimeline extends Timeline {

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final Timeline.Window getWindow(int index, Timeline.Window window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }


    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // -1 equals media3's C.INDEX_UNSET, the value callers check for when no period has the
        // given uid.
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }
}
