/*
 * Immutable usage record keyed by name and tag, holding start and end times, minimum and maximum
 * values, elapsed time, three optional offsets and a completion flag. The constructor validates
 * its input and the with-methods return modified copies through that same constructor, so every
 * instance passes the same checks.
 */
package app.launcher;

import com.google.android.gms.common.internal.Preconditions;

public final class UsageRecord {
    public final String name;
    public final String tag;
    public final long startMillis;
    public final long endMillis;
    public final long minValue;
    public final long maxValue;
    public final long elapsedMillis;
    public final Long startOffset;
    public final Long endOffset;
    public final Long lastOffset;
    public final Boolean complete;

    public UsageRecord(String name, String tag, long j, long j2, long j3, long j4, long j5, Long l,
            Long l2, Long l3, Boolean bool) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(tag);
        // Start, end, minimum and elapsed values must be non-negative, else
        // IllegalArgumentException; the maximum is not checked, so withMaxValue accepts any long,
        // negatives included.
        Preconditions.checkArgument(j >= 0);
        Preconditions.checkArgument(j2 >= 0);
        Preconditions.checkArgument(j3 >= 0);
        Preconditions.checkArgument(j5 >= 0);
        this.name = name;
        this.tag = tag;
        this.startMillis = j;
        this.endMillis = j2;
        this.minValue = j3;
        this.maxValue = j4;
        this.elapsedMillis = j5;
        this.startOffset = l;
        this.endOffset = l2;
        this.lastOffset = l3;
        this.complete = bool;
    }

    public final UsageRecord withOffsets(Long l, Long l2, Boolean bool){
        // startOffset is kept; the arguments replace endOffset, lastOffset and complete, in that
        // order.
        return new UsageRecord(this.name, this.tag, this.startMillis, this.endMillis, this.minValue, this.maxValue, this.elapsedMillis, this.startOffset, l, l2, bool);
    }

    public final UsageRecord withMaxValue(long j){
        return new UsageRecord(this.name, this.tag, this.startMillis, this.endMillis, this.minValue, j, this.elapsedMillis, this.startOffset, this.endOffset, this.lastOffset, this.complete);
    }

}
