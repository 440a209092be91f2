/*
 * An immutable pair of two long values, with a shared UNBOUNDED constant whose two components are
 * both Long.MIN_VALUE + 1.
 */
package app.launcher;

public final class LongPair {

    public static final LongPair UNBOUNDED = new LongPair(-9223372036854775807L, -9223372036854775807L);
    public final long first;
    public final long second;

    public LongPair(long j, long j2) {
        this.first = j;
        this.second = j2;
    }
}
