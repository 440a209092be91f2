/*
 * An abstract set that tunes bulk removal. removeAll iterates whichever side is cheaper, and
 * retainAll adds a null check before falling back to the standard behaviour.
 */
package app.launcher;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class RemovableSet extends AbstractSet {
    @Override
    public boolean removeAll(Collection collection) {
        // Forces a NullPointerException on a null argument before any element is touched.
        collection.getClass();
        // Walk this set when the other set is larger, otherwise walk the collection
        if ((collection instanceof Set) && collection.size() > size()) {
            Iterator iterator = iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                // Example: with this set holding 3 elements and a Set of 10, only 3 contains
                // checks are made against the other set.
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        Iterator items = collection.iterator();
        boolean changed = false;
        while (items.hasNext()) {
            // Duplicates in the collection are harmless, because a second remove of the same value
            // returns false.
            changed |= remove(items.next());
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection collection) {
        collection.getClass();
        return super.retainAll(collection);
    }
}
