/*
 * A sequential list view over a backing list, paired with an element policy: size, emptiness and
 * range removal go straight to the backing list, while iteration wraps the backing list's iterator
 * in a policy-aware iterator.
 */
package app.launcher;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class ListWrapper extends AbstractSequentialList implements Serializable {
    public final AbstractCollection backingList;
    public final ElementPolicy policy;

    public ListWrapper(List list, ElementPolicy policy) {
        // getClass() throws NullPointerException here for a null list, before the cast.
        list.getClass();
        // Throws ClassCastException unless the list extends AbstractCollection.
        this.backingList = (AbstractCollection) list;
        this.policy = policy;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return ((List) this.backingList).isEmpty();
    }

    @Override // java.util.AbstractSequentialList, java.util.List
    public final ListIterator listIterator(int i) {
        return new PolicyListIterator(this, ((List) this.backingList).listIterator(i), 1);
    }

    /**
     * Clearing the sublist view removes indices i inclusive to i2 exclusive from the backing list
     * directly.
     */
    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        ((List) this.backingList).subList(i, i2).clear();
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return ((List) this.backingList).size();
    }
}
