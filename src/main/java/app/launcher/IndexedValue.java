/*
 * Immutable pair of an int index and any value, compared and hashed by both parts.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IndexedValue)) {
                return false;
            }
            IndexedValue other = (IndexedValue) obj;
            // Values compare null-safely, so two instances with the same index and both values
            // null are equal.
            if (this.index != other.index || !Intrinsics.areEqual(this.value, other.value)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = this.index * 31;
        Object obj = this.value;
        // A null value adds 0; index 2 with a value hash of 5 gives 2*31 + 5 = 67.
        return i + (obj != null ? obj.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
