package app.launcher;

/**
 * Holds one Source reference, set once at construction.
 */
public final class SourceHolder {
    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }
}
