package app.launcher;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable two-value pair with null-safe equality and hashing.
 */
public final class ObjectPair implements Serializable {
    public final Object first;
    public final Object second;

    /**
     * Two pairs are equal when both components match in order; Intrinsics.areEqual lets null equal
     * null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ObjectPair)) {
            return false;
        } else {
            ObjectPair pair = (ObjectPair) other;
            if (!Intrinsics.areEqual(first, pair.first)) {
                return false;
            } else if (!Intrinsics.areEqual(second, pair.second)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int res = first == null ? 0 : first.hashCode();
        // A null component counts as 0. With hashes 1 and 2 the result is 1*31+2 = 33, so swapping
        // the components gives 2*31+1 = 63.
        res = res * 31 + (second != null ? second.hashCode() : 0);
        return res;
    }

    public String toString() { return "(" + first + ", " + second + ")"; }

    public ObjectPair(Object first, Object second) { this.first = first; this.second = second; }
}
