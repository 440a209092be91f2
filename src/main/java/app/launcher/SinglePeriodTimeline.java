/*
 * Timeline of exactly one window, split into the periods of an AdTimeline, with the window bounds
 * and offsets fixed at construction. Period count, period data and period uids come from the
 * AdTimeline, and uids are numbered from firstPeriodIndex so that indexOfPeriod can invert them.
 * For a live timeline that has a known duration and no start time, getWindow shifts the default
 * position by the projection. It then snaps that position using the first sample config of the
 * first track of type 2.
 */
package app.launcher;

import androidx.media3.common.MediaItem;
import java.util.List;

public final class SinglePeriodTimeline extends ChannelHandle {

    public final long durationUs;
    public final long windowOffsetUs;
    public final long defaultPositionUs;
    public final long periodOffsetUs;
    public final int firstPeriodIndex;
    public final long endPositionUs;
    public final long positionInWindowUs;
    public final AdTimeline timeline;
    public final MediaItem adPlaybackState;
    public final Manifest manifest;

    public SinglePeriodTimeline(
            long durationUs,
            long windowOffsetUs,
            long defaultPositionUs,
            int firstPeriodIndex,
            long periodOffsetUs,
            long endPositionUs,
            long positionInWindowUs,
            AdTimeline timeline,
            MediaItem adPlaybackState,
            Manifest manifest
    ) {
        // A manifest is given exactly when the timeline is live.
        Checks.checkArgument(timeline.isLive == (manifest != null));
        this.durationUs = durationUs;
        this.windowOffsetUs = windowOffsetUs;
        this.defaultPositionUs = defaultPositionUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.periodOffsetUs = periodOffsetUs;
        this.endPositionUs = endPositionUs;
        this.positionInWindowUs = positionInWindowUs;
        this.timeline = timeline;
        this.adPlaybackState = adPlaybackState;
        this.manifest = manifest;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        Checks.checkIndex(periodIndex, getPeriodCount());

        final AdGroup firstAdGroup = this.timeline.getAdGroup(0);
        final AdGroup adGroup = this.timeline.getAdGroup(periodIndex);
        // ids stay null unless setIds is true; the uid is firstPeriodIndex plus the index, so 5
        // plus 2 gives 7.
        String id = null;
        Integer uid = null;
        if (setIds) {
            id = adGroup.id;
            uid = (firstPeriodIndex + periodIndex);
        }

        long durationUs = this.timeline.getPeriodDurationUs(periodIndex);
        // Each period starts at its ad group's time relative to group 0, converted and then
        // shifted back by periodOffsetUs. For example, a converted difference of 40000 with
        // periodOffsetUs 10000 gives 30000.
        long positionInPeriodUs = TimeUtil.convertUs(adGroup.timeUs - firstAdGroup.timeUs) - this.periodOffsetUs;
        period.id = id;
        period.uid = uid;
        period.windowIndex = 0;
        period.durationUs = durationUs;
        period.positionInWindowUs = positionInPeriodUs;
        period.adType = AdType.NONE;
        period.isPlaceholder = false;
        return period;
    }

    @Override
    public int getPeriodCount() {
        return timeline.periods.size();
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long ignoredDefaultPositionProjectionUs) {
        // Only window index 0 is accepted, matching getWindowCount.
        Checks.checkIndex(windowIndex, 1);
        long adjustedPositionUs = positionInWindowUs;
        // -9223372036854775807L marks an unset time.
        final boolean isDynamic = timeline.isLive && (timeline.durationUs != -9223372036854775807L && timeline.startTimeUs == -9223372036854775807L);
        adjustment:
        if (isDynamic) {
            // The projection is added only when positive. Passing endPositionUs marks the position
            // unset and skips the period walk and snapping.
            if (ignoredDefaultPositionProjectionUs > 0) {
                adjustedPositionUs += ignoredDefaultPositionProjectionUs;
                if (adjustedPositionUs > endPositionUs) {
                    adjustedPositionUs = -9223372036854775807L;
                    break adjustment;
                }
            }
            // This walks periods by subtracting their durations; with durations 10, 10, 10 and
            // position 25, it stops at index 2 with 5 left. The loop never passes the last period,
            // so any overflow stays in it.
            long positionInPeriodUs = adjustedPositionUs + periodOffsetUs;
            int periodIndex = 0;
            long periodDurationUs = timeline.getPeriodDurationUs(periodIndex);
            while (periodIndex < timeline.periods.size() - 1 && positionInPeriodUs >= periodDurationUs) {
                positionInPeriodUs -= periodDurationUs;
                periodIndex++;
                periodDurationUs = timeline.getPeriodDurationUs(periodIndex);
            }

            final AdGroup adGroup = timeline.getAdGroup(periodIndex);
            // The index stays -1 when no track has type 2, and snapping is then skipped.
            int videoTrackIndex = -1;
            final List<AdTrack> tracks = adGroup.tracks;
            for (int i = 0, count = tracks.size(); i < count; i++) {
                final AdTrack track = tracks.get(i);
                if (track.type == 2) {
                    videoTrackIndex = i;
                    break;
                }
            }

            if (videoTrackIndex != -1) {
                final AbstractSample streamAtIndex = adGroup.tracks.get(videoTrackIndex).samples.get(0);
                final LimitPolicy config = streamAtIndex.getConfig();
                if (config != null) {
                    // Snapping happens only with a non-null config whose limit for this period is
                    // non-zero. The position moves by the gap between the snapped sample's
                    // duration and the in-period position.
                    if (config.getLimit(periodDurationUs) != 0) {
                        final long endSample = config.toSample(positionInPeriodUs, periodDurationUs);
                        adjustedPositionUs += config.toDurationUs(endSample)
                                - positionInPeriodUs;
                    }
                }
            }
        }

        // The dynamic flag repeats the isDynamic test. The last argument set passes
        // getPeriodCount() - 1 as the final period index and periodOffsetUs as the window's offset
        // into the first period.
        window.set(
                adPlaybackState,
                timeline,
                durationUs,
                windowOffsetUs,
                defaultPositionUs,
                true,
                timeline.isLive && (timeline.durationUs != -9223372036854775807L && timeline.startTimeUs == -9223372036854775807L),
                manifest,
                adjustedPositionUs,
                endPositionUs,
                getPeriodCount() - 1,
                periodOffsetUs);
        return window;
    }

    @Override
    public int indexOfPeriod(Object uid) {
        if (!(uid instanceof Integer)) {
            return -1;
        }
        // This inverts getUidOfPeriod: with firstPeriodIndex 5, uid 7 gives 2 if at least three
        // periods exist. Non-Integer or out-of-range uids give -1.
        int periodIndex = (int) uid - firstPeriodIndex;
        return periodIndex >= 0 && periodIndex < getPeriodCount() ? periodIndex : -1;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        Checks.checkIndex(periodIndex, getPeriodCount());
        // Uids are plain Integers offset by firstPeriodIndex, so the same index always yields an
        // equal uid.
        return firstPeriodIndex + periodIndex;
    }
}
