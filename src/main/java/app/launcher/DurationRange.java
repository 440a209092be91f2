package app.launcher;

/**
 * A span between two durations, each held as the raw long of a kotlin.time.Duration (read them
 * through DateUtils).
 */
public final class DurationRange {
    public final long start;
    public final long end;

    public DurationRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
