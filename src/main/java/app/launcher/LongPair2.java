/*
 * Immutable pair of two longs with value equality on both fields and a "second:first" text form.
 */
package app.launcher;

public final class LongPair2 {
    public static final LongPairCompanion Companion = new LongPairCompanion();
    public final long first;
    public final long second;

    public LongPair2(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair2)) {
            return false;
        }
        LongPair2 longPair2 = (LongPair2) obj;
        if (this.first != longPair2.first) {
            return false;
        }
        return this.second == longPair2.second;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long first = this.first;
        long second = this.second;
        // Folds each long to 32 bits by XOR of its halves and combines them with 31; for example,
        // (1, 2) gives 1*31 + 2 = 33.
        return (int) (first ^ (first >>> 32)) * 31 + (int) (second ^ (second >>> 32));
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints second before first, so new LongPair2(1, 2) shows as "2:1".
        return this.second + ":" + this.first;
    }
}
