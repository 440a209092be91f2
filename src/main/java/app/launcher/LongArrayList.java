/*
 * Growable list of primitive longs, backed by an array plus a separate size, that exposes boxed
 * Long elements through the List methods. Every write runs the inherited ensureMutable check
 * first; EMPTY is built non-mutable, and mutableCopyWithCapacity produces a mutable copy. Inserts
 * that find the array full grow it through ArraySizing.growCapacity. Only slots below size hold
 * elements, and equals, hashCode and indexOf scan just those. Indexed add, addAll, remove and
 * removeRange bump the inherited modCount.
 */
package app.launcher;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractLongList implements RandomAccess, GrowableList, RandomAccessList {

    /**
     * A zero-length array shared by EMPTY and by any zero-capacity copy.
     */
    public static final long[] EMPTY_VALUES = new long[0];

    public static final LongArrayList EMPTY = new LongArrayList(EMPTY_VALUES, 0, false);

    public long[] values;

    /**
     * Number of used slots; values.length is the capacity and stays at least size.
     */
    public int size;

    public LongArrayList(long[] values, int size, boolean isMutable) {
        super(isMutable);
        this.values = values;
        this.size = size;
    }

    public void appendLong(long value) {
        ensureMutable();
        if (size == values.length) {
            // Grow the backing array
            int length = ArraySizing.growCapacity(values.length, 3, 2, 1, 10);
            long[] newValues = new long[length];

            System.arraycopy(values, 0, newValues, 0, size);
            values = newValues;
        }
        values[size++] = value;
    }

    public void ensureIndexInRange(int i) {
        // Valid indices run from 0 to size minus 1; with size 3, index 2 passes and index 3
        // throws.
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(DialogActions.formatRangeError(i, size, "Index:", ", Size:"));
        }
    }

    public long getLong(int index) {
        ensureIndexInRange(index);
        return values[index];
    }

    @Override
    public void add(int index, Object element) {
        // Unboxing comes before the mutability check, so a null element throws
        // NullPointerException and a non-Long throws ClassCastException before anything changes.
        long value = (Long) element;
        ensureMutable();
        // An index equal to size is allowed here and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(DialogActions.formatRangeError(index, size, "Index:", ", Size:"));
        }
        if (size < values.length) {
            // Shift everything over to make room
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            // Grow the backing array
            int length = ArraySizing.growCapacity(values.length, 3, 2, 1, 10);
            long[] newValues = new long[length];

            // Copy the first part directly
            System.arraycopy(values, 0, newValues, 0, index);
            // Copy the rest shifted over by one to make room
            System.arraycopy(values, index, newValues, index + 1, size - index);
            values = newValues;
        }
        values[index] = value;
        size++;
        modCount++;
    }

    @Override
    public boolean add(Object element) {
        appendLong((Long) element);
        return true;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = CharsetHolder.UTF_8;
        // Calling getClass throws NullPointerException on a null collection before anything is
        // read.
        collection.getClass();
        if (!(collection instanceof LongArrayList)) return super.addAll(collection);

        LongArrayList other = (LongArrayList) collection;
        int otherSize = other.size;
        // Adding an empty LongArrayList returns false and leaves this list unchanged.
        if (otherSize == 0) return false;
        // Room left below Integer.MAX_VALUE; a larger batch would overflow the int size, so it is
        // refused.
        int capacity = Integer.MAX_VALUE - size;
        if (capacity < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        if (newSize > values.length) {
            // Copying grows the array to exactly newSize, with no spare room for later inserts.
            values = Arrays.copyOf(values, newSize);
        }
        System.arraycopy(other.values, 0, values, size, other.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LongArrayList)) {
            // Other list types fall back to the inherited element-by-element equality.
            return super.equals(object);
        }
        LongArrayList other = (LongArrayList) object;
        if (size != other.size) {
            return false;
        }
        long[] a = other.values;
        for (int i = 0; i < size; i++) {
            if (values[i] != a[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int index) {
        return getLong(index);
    }

    @Override
    public LongArrayList mutableCopyWithCapacity(int capacity) {
        // The capacity must cover every current element; 0 is possible only for an empty list and
        // reuses EMPTY_VALUES, while any other capacity gets a fresh array, and the copy is always
        // marked mutable.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        long[] newValues;
        if (capacity == 0) {
            newValues = EMPTY_VALUES;
        } else {
            newValues = Arrays.copyOf(values, capacity);
        }
        return new LongArrayList(newValues, size, true);
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            long v = values[i];
            Charset charset = CharsetHolder.UTF_8;
            // Each long is folded to an int by XORing its high and low halves, as Long.hashCode
            // does, and combined with 31 as List.hashCode does; a list holding only 1 hashes to
            // 31*1+1 = 32.
            int elementHash = (int) (v ^ (v >>> 32));
            hashCode = (31 * hashCode) + elementHash;
        }
        return hashCode;
    }

    @Override
    public int indexOf(Object element) {
        // Only Long matches, so looking up an Integer 1 returns -1 even when 1L is stored, and
        // contains gives false.
        if (!(element instanceof Long)) {
            return -1;
        }
        long value = (Long) element;
        int n = size;
        for (int i = 0; i < n; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        long value = values[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // The tail from toIndex slides down to fromIndex; removing indices 1 to 3 from five
        // elements copies slots 3 and 4 into 1 and 2, leaving size 3.
        System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        long value = (Long) element;
        ensureMutable();
        ensureIndexInRange(index);
        long v = values[index];
        values[index] = value;
        // The old value is returned; modCount is untouched because the size does not change.
        return v;
    }

    @Override
    public int size() {
        return size;
    }
}
