/*
 * Labeled time window with a start and end in milliseconds and an offset. The three numbers can be
 * changed after construction, but the label is fixed.
 */
package app.launcher;

public final class TimeRange {
    public final String label;
    public long startMillis;
    public long endMillis;
    public long offset;

    public TimeRange(String label, long startMillis, long endMillis, long offset) {
        this.label = label;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.offset = offset;
    }
}
