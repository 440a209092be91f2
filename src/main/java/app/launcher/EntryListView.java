/*
 * Read-only list view over a MapEntries map. Entry i pairs the i-th key of the key set's element
 * list with the i-th value, and size comes from the value list.
 */
package app.launcher;

import java.util.AbstractMap;

public final class EntryListView extends ImmutableListBase {
    public final MapEntries source;

    public EntryListView(MapEntries entries) {
        this.source = entries;
    }

    @Override
    public final Object get(int i) {
        MapEntries entries = this.source;
        return new AbstractMap.SimpleImmutableEntry<>(entries.map.keySet.elements.get(i), entries.map.values.get(i));
    }

    @Override
    public final int size() {
        return this.source.map.values.size();
    }
}
