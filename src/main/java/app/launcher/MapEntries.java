/*
 * Entry view over a MapWrapper. Membership, size and hash code are answered from the wrapped map,
 * while iteration goes through asList from the base list type.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Map;

public final class MapEntries extends AbstractEntryList {
    public final MapWrapper map;

    @Override
    public final EntryIterator listIterator() {
        return asList().listIterator(0);
    }

    public MapEntries(MapWrapper map) {
        this.map = map;
    }

    @Override
    public final EntryList entrySetView() {
        return new EntryListView(this);
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) element;
            Object key = entry.getKey();
            Object value = this.map.get(key);
            // An entry whose key maps to null never matches, even when the entry's own value is
            // null.
            if (value != null ? value.equals(entry.getValue()) : false) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the wrapped map's entry set through CursorUtil.hashOf, not from this
        // list's elements.
        return CursorUtil.hashOf(this.map.entrySet());
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        // Size reads the wrapper's inner map field, whereas get and entrySet are called on the
        // wrapper itself.
        return this.map.map.size();
    }
}
