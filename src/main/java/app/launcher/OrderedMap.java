/*
 * Keeps entries in insertion order through the base class's linked start and end entries, while a
 * HashMap from key to entry makes lookups direct. put only appends keys that are not yet present,
 * and remove drops the key from the index after the base removal.
 */
package app.launcher;

import java.util.HashMap;

public final class OrderedMap extends LinkedMapBase {
    public final HashMap index = new HashMap();

    @Override
    public final Object put(Object key, Object value) {
        // An existing key keeps its old value: put returns that value without replacing anything.
        LinkedMapEntry existingEntry = findEntry(key);
        if (existingEntry != null) {
            return existingEntry.value;
        }
        LinkedMapEntry newEntry = new LinkedMapEntry(key, value);
        size++;
        // Append the new entry after the current tail.
        LinkedMapEntry tail = end;
        // A null tail means the list is empty, so the new entry becomes both start and end.
        if (tail == null) {
            start = newEntry;
            end = newEntry;
        } else {
            tail.next = newEntry;
            newEntry.previous = tail;
            end = newEntry;
        }
        this.index.put(key, newEntry);
        return null;
    }

    @Override
    public final LinkedMapEntry findEntry(Object key) {
        return (LinkedMapEntry) this.index.get(key);
    }

    @Override
    public final Object remove(Object key) {
        // The index still holds the key while super.remove runs, so any findEntry lookup made
        // inside that call still succeeds.
        Object previousValue = super.remove(key);
        this.index.remove(key);
        return previousValue;
    }
}
