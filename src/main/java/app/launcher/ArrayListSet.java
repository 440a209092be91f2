/*
 * A set that stores its elements in one ArrayList, so iteration, toArray and the hash follow the
 * order of first insertion. Queries and removals are handed straight to the list, and only add
 * filters duplicates, using a linear contains scan before appending.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

// Set backed by a list, keeping insertion order
public final class ArrayListSet implements Set, ThemeSource {
    /**
     * Holds no duplicates only while elements enter through add or addAll; the list is public, so
     * direct writes skip that check.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean add(Object obj) {
        return !items.contains(obj) && items.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean flag = false;
        for (Object obj : collection) {
            // add runs for every element, so each new one is appended. The result is true if any
            // element was new: with [a] stored, adding [a, b] yields true.
            if (add(obj) && !flag) flag = true;
        }
        return flag;
    }

    @Override
    public final void clear() {
        items.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return items.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return items.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the backing lists, so element order is part of equality between two of these
        // sets.
        return this == obj || (obj instanceof ArrayListSet && Intrinsics.areEqual(items, ((ArrayListSet) obj).items));
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        return items.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return items.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return items.retainAll(collection);
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }
}
