/*
 * An immutable list of resource entries, with a query that asks whether any entry whose key has a
 * given code has at least one matched flag set. Equality and hashing follow the entries list, and
 * EMPTY is a shared instance built from PaddingBoundsImpl.EMPTY.
 */
package app.launcher;

import com.google.common.collect.ImmutableList;

public final class ResourceSet {
    public static final ResourceSet EMPTY;
    public final ImmutableList entries;

    public ResourceSet(ImmutableList bounds) {
        // Copies the entries, so later changes to a mutable source list do not alter this set.
        this.entries = ImmutableList.copyOf(bounds);
    }

    static {
        PaddingConstant zero = PaddingBounds.ZERO;
        EMPTY = new ResourceSet(PaddingBoundsImpl.EMPTY);
        ThreadDefaults.setup(0);
    }

    public final boolean contains(int i) {
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            ResourceEntry entry = (ResourceEntry) this.entries.get(i2);
            // An entry counts only if some flag in matched is true, so an entry whose matched
            // array is empty or all false never matches.
            for (boolean z : entry.matched) {
                if (z && entry.key.code == i) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not merely instanceof, before comparing the entry lists.
        if (obj == null || ResourceSet.class != obj.getClass()) {
            return false;
        }
        return this.entries.equals(((ResourceSet) obj).entries);
    }

    public final int hashCode() {
        return this.entries.hashCode();
    }
}
