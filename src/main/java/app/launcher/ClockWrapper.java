/*
 * Exposes a ClockSource as a BatchDatabaseKt: time queries return the source's nowMs, no
 * TokenParser callback is supplied, and accept writes the source itself to the given
 * BufferedSinkWriter.
 */
package app.launcher;

public final class ClockWrapper extends BatchDatabaseKt {
    public final ClockSource source;

    public ClockWrapper(ClockSource clockSource) {
        this.source = clockSource;
    }

    @Override
    public final long getTimeMs() {
        return this.source.nowMs();
    }

    @Override
    public final TokenParser getCallback() {
        return null;
    }

    @Override
    public final void accept(BufferedSinkWriter bufferedSinkWriter) {
        bufferedSinkWriter.writeSource(this.source);
    }
}
