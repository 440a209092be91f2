/*
 * Abstract timed event built on BaseEvent that adds a start and end time, a repeat count, a
 * ChunkReader sink and an int array read by index. Subclasses supply isReady.
 */
package app.launcher;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSpec;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractTimedEvent extends BaseEvent {
    public final long startTime;
    public final long endTime;
    public final long repeats;
    public ChunkReader sink;
    public int[] values;

    public abstract boolean isReady();

    public AbstractTimedEvent(UriDataSource source, DataSpec dataSpec, Format layoutHost, int reason, Object data, long rangeStart, long rangeEnd, long startTime, long endTime, long repeats) {
        super(source, dataSpec, 1, layoutHost, reason, data, rangeStart, rangeEnd);
        // Dereferencing layoutHost makes a null format fail here at construction.
        layoutHost.getClass();
        this.repeats   = repeats;
        this.startTime = startTime;
        this.endTime   = endTime;
    }

    public final int valueAt(int i) {
        int[] array = this.values;
        // Throws if values has not yet been assigned.
        Intrinsics.checkNotNull(array);
        return array[i];
    }

    public long nextIndex() {
        // -1 maps to -1; otherwise the next index is one past repeats, so repeats 4 gives 5.
        if (this.repeats != -1) {
            return this.repeats + 1;
        }
        return -1;
    }
}
