/*
 * Time span in microseconds that holds an immutable copy of its segment list, plus a start, a
 * duration and an end derived from them.
 */
package app.launcher;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TimeRange3 {
    public final ImmutableList segments;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimeRange3(long startTimeUs, long durationUs, List list) {
        // Guava's copyOf throws NullPointerException if the list or any of its elements is null.
        this.segments = ImmutableList.copyOf(list);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // -9223372036854775807L marks an unset time; the end is unset if either part is
        this.endTimeUs = (startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L) ? -9223372036854775807L : startTimeUs + durationUs;
    }
}
