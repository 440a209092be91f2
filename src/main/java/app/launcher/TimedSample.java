/*
 * Immutable record of one timestamped sample holding its kind, source, a score, a threshold and a
 * count; the constructor only stores the values and does no validation.
 */
package app.launcher;

public final class TimedSample {
    public final long timestamp;
    public final SampleKind category;
    public final SampleSource source;
    public final double score;
    public final double threshold;
    public final int count;

    public TimedSample(long j, SampleKind sampleKind, SampleSource sampleSource, double d, double d2, int i) {
        this.timestamp = j;
        this.category = sampleKind;
        this.source = sampleSource;
        this.score = d;
        this.threshold = d2;
        this.count = i;
    }
}
