/*
 * Abstract read-only Collection: every mutator throws UnsupportedOperationException, subclasses
 * supply iterator and size, and toArray either copies a range of a backing array exposed through
 * internalArray or fills an array through copyIntoArray.
 */
package app.launcher;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract ReadOnlyIterator iterator();

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements from index 0 in iterator order and returns the count; dest must hold every
     * element or ArrayIndexOutOfBoundsException is thrown.
     */
    public int copyIntoArray(Object[] dest) {
        int size = 0;
        ReadOnlyIterator iter = iterator();
        while (iter.hasNext()) {
            dest[size] = iter.next();
            size++;
        }
        return size;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null by default, so toArray iterates; a subclass returning an array must also override
     * internalArrayStart and internalArrayEnd, whose defaults throw.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return PlatformCompat.spliteratorFor(this);
    }

    @Override
    public final Object[] toArray() {
        // For an empty collection this returns EMPTY_ARRAY itself.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Throws NullPointerException for a null array before any work.
        array.getClass();
        int size = size();
        int length = array.length;
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                int start = internalArrayStart();
                int end = internalArrayEnd();
                // The result takes the passed array's component type, so new String[0] yields a
                // String array.
                Object[] arrayCopy = Arrays.copyOfRange(internalArray, start, end, array.getClass());
                return (Object[]) arrayCopy;
            }
            if (length != 0) {
                // Shrinking to zero length keeps the component type but drops the caller's
                // elements, so the next copy is all nulls at exactly size.
                array = (Object[])Arrays.copyOf(array, 0);
            }
            array = (Object[])Arrays.copyOf(array, size);
        } else if (length > size) {
            // A null after the last element marks the end, e.g. size 3 in a length-5 array sets
            // index 3.
            array[size] = null;
        }
        copyIntoArray(array);
        return array;
    }
}
