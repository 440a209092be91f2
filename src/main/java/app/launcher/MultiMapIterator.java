/*
 * Flattens a MultiMap into one stream of values by walking the map's entries and, inside each
 * entry, that entry's value collection. The key, collection and values fields always track the
 * entry currently being read. Removing through this iterator deletes the current value and drops
 * the entry once its collection is empty. It also decrements the map's shared size counter, so
 * removals made here keep that count correct.
 */
package app.launcher;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultiMapIterator implements Iterator {
    public final MultiMap map;
    public final Iterator entryIterator;
    public Object key;
    public Collection collection;
    public Iterator values;

    @Override
    public final void remove() {
        this.values.remove();
        Collection collection = this.collection;
        Objects.requireNonNull(collection);

        // Drop the whole entry once its last value is gone
        if (collection.isEmpty()) {
            this.entryIterator.remove();
        }

        // Size counts individual values, not entries, so it drops by exactly one per removal.
        --this.map.size;
    }

    @Override
    public final Object next() {
        // When the current collection is used up, moves to the next map entry and restarts value
        // iteration from that entry's collection.
        if (!this.values.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entryIterator.next();
            this.key = entry.getKey();
            this.collection = (Collection) entry.getValue();
            this.values = this.collection.iterator();
        }

        return this.values.next();
    }

    @Override
    public final boolean hasNext() {
        boolean result;
        // Reports more elements while either the current collection or the entry iterator still
        // has items.
        if (!this.entryIterator.hasNext() && !this.values.hasNext()) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    public MultiMapIterator(MultiMap map) {
        super();
        this.map = map;
        this.entryIterator = map.map.entrySet().iterator();
        this.key = null;
        this.collection = null;
        // Starts with a values iterator that has nothing left, so the first next call moves to the
        // first map entry.
        this.values = NoValuesIterator.INSTANCE;
    }
}
