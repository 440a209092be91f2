/*
 * Value wrapper around a set of rollout assignments; equality, hash and text form all derive from
 * that set.
 */
package app.launcher;

import java.util.HashSet;

public final class RolloutsState {
    public final HashSet rolloutAssignments;

    public RolloutsState(HashSet hashSet) {
        this.rolloutAssignments = hashSet;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof RolloutsState) {
            HashSet hashSet = ((RolloutsState)object).rolloutAssignments;
            HashSet hashSet2 = this.rolloutAssignments;
            // Set equality ignores insertion order.
            return hashSet2.equals(hashSet);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The set's hash is XORed with the constant 1000003, so equal sets always give equal
        // hashes, matching equals.
        int n = 1000003;
        int n2 = this.rolloutAssignments.hashCode();
        return n2 ^ n;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
