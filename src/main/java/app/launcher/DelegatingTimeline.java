/*
 * Forwards the time and position conversions to a RawTimeline, which is also passed to
 * BaseTimeline, and works out only the end time itself. It reports a null name and a null range,
 * and returns itself as its Timeline. Slices are built by passing this wrapper to the raw
 * timeline.
 */
package app.launcher;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class DelegatingTimeline extends BaseTimeline implements Timeline {
    /**
     * The same object given to the super constructor, kept here so each override can call it
     * directly.
     */
    public final RawTimeline raw;

    public DelegatingTimeline(Format2 format, ImmutableList bounds, RawTimeline delegate,
                              ArrayList segments) {
        super(format, bounds, delegate, segments);
        this.raw = delegate;
    }

    @Override
    public final long toLocalTime(long time, long duration) {
        return this.raw.toLocalTime(time, duration);
    }

    @Override
    public final long toPeriodTime(long time, long offset) {
        return this.raw.toPeriodTime(time, offset);
    }

    @Override
    public final long toStartTime(long offset, long duration) {
        return this.raw.toStartTime(offset, duration);
    }

    @Override
    public final long toEndTime(long offset, long duration) {
        RawTimeline timeline = this.raw;
        // When the raw timeline has an offset anchor, no end time is computed and
        // -9223372036854775807 (Long.MIN_VALUE + 1) is returned.
        if (timeline.offsetAnchor != null) {
            return -9223372036854775807L;
        }
        // For example, if the period time is 10 and the start time is 100, then startTime becomes
        // 110. The result is then localTime(110) + position(110) - baseOffset.
        long periodTime = timeline.toPeriodTime(offset, duration);
        long startTime = timeline.toStartTime(offset, duration) + periodTime;
        long position = timeline.toPosition(startTime);
        long localTime = timeline.toLocalTime(startTime, offset);
        return localTime + position - timeline.baseOffset;
    }

    @Override
    public final Timeline asTimeline() {
        return this;
    }

    @Override
    public final boolean isRepeating() {
        return this.raw.isRepeating();
    }

    @Override
    public final java.lang.String getName() {
        return null;
    }

    @Override
    public final long getDuration() {
        return this.raw.duration;
    }

    @Override
    public final long toRelativeTime(long offset, long input) {
        return this.raw.toRelativeTime(offset, input);
    }

    @Override
    public final long toOffset(long output) {
        return this.raw.toOffset(output);
    }

    @Override
    public final RangedUri getRange() {
        return null;
    }

    @Override
    public final RangedUri getSlice(long time) {
        // Passes this wrapper rather than the raw timeline, so the slice refers to this instance.
        return this.raw.sliceAt(this, time);
    }

    @Override
    public final long toPosition(long time) {
        return this.raw.toPosition(time);
    }
}
