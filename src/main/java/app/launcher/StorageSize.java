/*
 * Abstract base for labeled entries with a byte size, ordered by a rank computed from the
 * constructor argument. Subclasses supply label and sizeInBytes, but ordering compares only rank,
 * so neither size nor label affects it.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public abstract class StorageSize implements Comparable {

    public static final UnusedMarker Companion = new UnusedMarker();
    public static final SkippedSection DEFAULT = new SkippedSection();
    public final int rank;

    public StorageSize(int i) {
        this.rank = DialogActions.decrementNonZero(i);
    }

    public abstract CharSequence label();
    public abstract long sizeInBytes();

    public int compareRank(StorageSize that) {
        return Intrinsics.compare(this.rank, that.rank);
    }

    @Override
    public int compareTo(Object other) {
        // Any argument that is not a StorageSize throws ClassCastException here.
        return this.compareRank((StorageSize) other);
    }

    @Override
    public final String toString() {
        // Prints only the subclass label, not the rank or the byte size.
        return "Ss(n=" + this.label() + ')';
    }
}
