/*
 * Growable boolean list whose live elements are the first size entries of values; any slots past
 * size are spare capacity.
 */
package app.launcher;

import java.util.Arrays;

public final class BooleanArrayList extends PrimitiveArrayList {
    public int size;
    public boolean[] values;

    @Override // app.launcher.PrimitiveArrayList
    public final int getSize() {
        return this.size;
    }

    @Override // app.launcher.PrimitiveArrayList
    public final void ensureCapacity(int minCapacity) {
        // Grows to the larger of minCapacity and double the current length: length 4 needing 5
        // becomes 8, and needing 10 becomes 10.
        if (this.values.length < minCapacity) {
            boolean[] zArr = this.values;
            int newSize = zArr.length * 2;
            if (minCapacity < newSize) {
                minCapacity = newSize;
            }
            this.values = Arrays.copyOf(zArr, minCapacity);
        }
    }

    @Override // app.launcher.PrimitiveArrayList
    public final Object toArray() {
        // Copies only the first size entries, dropping spare capacity.
        return Arrays.copyOf(this.values, this.size);
    }
}
