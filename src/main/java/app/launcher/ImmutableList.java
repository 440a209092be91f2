/*
 * Read-only random-access list that rejects null elements. copyOf snapshots an ArrayList, checks
 * every slot for null and hands the array to fromArray, which returns the shared empty instance
 * for size zero. Concrete subclasses supply size and get; everything here, including search,
 * equality, hashing, iteration, reversal and sublists, is built on those two calls. Every mutator
 * throws UnsupportedOperationException.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An immutable, random-access {@link List}. Does not permit null elements.
 */
public abstract class ImmutableList<E> extends ImmutableCollectionBase implements List<E>, RandomAccess {

    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> copyOf(ArrayList<E> list) {
        // toArray takes a snapshot, so later changes to the source ArrayList do not reach the
        // result.
        Object[] array = list.toArray();
        int length = array.length;

        for (int index = 0; index < length; ++index) {
            if (array[index] == null) {
                // The message names the first null slot, so a list [a, null] fails with "at index
                // 1".
                throw new NullPointerException("at index " + index);
            }
        }

        return fromArray(length, (Object[]) array);
    }

    public static <E> RegularImmutableList<E> fromArray(int size, Object[] contents) {
        return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(size, contents);
    }

    public static final ImmutableListIterator<Object> EMPTY_ITERATOR =
            new ImmutableListIterator<Object>(RegularImmutableList.EMPTY, 0);

    @Override
    public int copyInto(Object[] dst) {
        int size = this.size();
        for (int i = 0; i < size; i++) {
            dst[i] = this.get(i);
        }
        return size;
    }

    @Override
    public final ImmutableList<E> asList() {
        return this;
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    public ImmutableList<E> reverse() {
        // An empty or one-element list reads the same backwards, so it is returned unchanged.
        return (this.size() <= 1) ? this : new ReverseList(this);
    }

    @Override
    public final ImmutableListIterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = this.size() - 1; i >= 0; --i) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked") // safe covariant cast
    @Override
    public final ImmutableListIterator<E> listIterator(final int index) {
        LazyFactory.checkPositionIndex(index, size());
        // All empty lists share a single iterator over the shared empty list.
        if (this.isEmpty()) {
            return (ImmutableListIterator<E>) EMPTY_ITERATOR;
        }
        return new ImmutableListIterator<E>(this, index);
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        LazyFactory.checkFromToIndex(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;
        // Once the bounds check passes, a length equal to size means the range is exactly 0..size,
        // so the whole list is returned.
        if (length == size()) {
            return this;
        } else if (length == 0) {
            return RegularImmutableList.EMPTY;
        } else {
            return new SubList(this, fromIndex, length);
        }
    }

    @Override
    public final boolean addAll(int index, Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof List) {
                List<?> that = (List<?>) other;
                int size = this.size();
                if (size == that.size()) {
                    if (that instanceof RandomAccess) {
                        // Both lists are RandomAccess, so compare by index without creating iterators.
                        for (int i = 0; i < size; i++) {
                            Object o1 = this.get(i);
                            Object o2 = that.get(i);
                            if (!(o1 == o2 || (o1 != null && o1.equals(o2)))) {
                                return false;
                            }
                        }
                        return true;
                    } else {
                        // The other list is not RandomAccess, so walk both lists with iterators.
                        ListIterator<E> thisIt = this.listIterator(0);
                        Iterator<?> thatIt = that.iterator();
                        // Sizes already matched, so the hasNext checks only guard against the
                        // other list changing during the walk.
                        while (thisIt.hasNext()) {
                            if (!thatIt.hasNext()) {
                                return false;
                            }
                            E e1 = thisIt.next();
                            Object e2 = thatIt.next();
                            if (!(e1 == e2 || (e1 != null && e1.equals(e2)))) {
                                return false;
                            }
                        }
                        return !thatIt.hasNext();
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the List hash formula, so a one-element list [x] hashes to 31 + x.hashCode(),
        // matching equal lists of other types. No null check is needed because nulls are rejected
        // on creation.
        int hash = 1;
        int n = this.size();
        for (int i = 0; i < n; i++) {
            hash = 31 * hash + this.get(i).hashCode();
        }
        return hash;
    }

    @Override
    public int indexOf(Object object) {
        // No element can be null, so searching for null always misses.
        if (object == null) {
            return -1;
        }
        int n = this.size();
        for (int i=0; i<n; i++) {
            if (object.equals(this.get(i))) return i;
        }
        return -1;
    }
}
