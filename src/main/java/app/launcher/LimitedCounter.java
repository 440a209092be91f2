/*
 * Holds a mutable count beside a fixed limit and enabled flag, all set by the constructor.
 */
package app.launcher;

public final class LimitedCounter {
    public final int limit;
    public int count;
    public final boolean enabled;

    public LimitedCounter(int limit, int count, boolean enabled) {
        this.limit = limit;
        this.enabled = enabled;
        this.count = count;
    }
}
