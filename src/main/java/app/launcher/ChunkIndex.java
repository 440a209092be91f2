/*
 * Holds four parallel arrays describing a sequence of chunks: byte sizes, byte offsets, durations
 * and start times in microseconds. The chunk count comes from the sizes array alone. The
 * constructor stores the arrays exactly as passed, and toString prints every array in full.
 */
package app.launcher;

import java.util.Arrays;

public final class ChunkIndex implements PlaceholderMarker {

    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs; // microseconds
    public final int chunkCount; // length

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        // Only sizes sets the count, so durationsUs and timesUs must be at least this long for the
        // last-index reads below to succeed.
        chunkCount = sizes.length;
        // An empty sizes array returns here, before the reads at chunkCount - 1, which would use
        // index -1.
        if (chunkCount <= 0) {
            return;
        }
        long lastDurationUs = durationsUs[chunkCount - 1];
        long lastTimeUs = timesUs[chunkCount - 1];
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + chunkCount + ", sizes=" + Arrays.toString(sizes) +
                ", offsets=" + Arrays.toString(offsets) +
                ", timeUs=" + Arrays.toString(timesUs) +
                ", durationsUs=" + Arrays.toString(durationsUs) + ")";
    }
}
