/*
 * A sorted view of a WrappedMultimap's map, built over a SortedMap that MapView holds as
 * backingMap. Ordering queries such as comparator, firstKey and lastKey go straight to that map.
 * headMap, subMap and tailMap each wrap the matching range in a new view tied to the same
 * multimap. The key set is a SortedKeySetView, made on first request and then cached.
 */
package app.launcher;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapView extends MapView implements SortedMap {
    public final WrappedMultimap multimap;
    public SortedSet sortedKeySet;

    public SortedMapView(WrappedMultimap multimap, SortedMap sortedMap) {
        super(multimap, sortedMap);
        this.multimap = multimap;
    }

    public SortedMap sortedDelegate() {
        return (SortedMap) backingMap;
    }

    public final Comparator comparator() {
        return sortedDelegate().comparator();
    }

    public SortedSet createKeySet() {
        return new SortedKeySetView(this.multimap, sortedDelegate());
    }

    public final Object firstKey() {
        return sortedDelegate().firstKey();
    }

    /**
     * Creates the key set on first use only. Later calls return the same object, so an override of
     * createKeySet takes effect only on that first call.
     */
    public SortedSet getKeySet() {
        SortedSet sortedSet = this.sortedKeySet;
        if (sortedSet != null) {
            return sortedSet;
        }
        SortedSet createKeySet = createKeySet();
        this.sortedKeySet = createKeySet;
        return createKeySet;
    }

    public SortedMap headMap(Object obj) {
        // The range map from headMap is backed by the original map, so edits made through the new
        // view show up in this one as well.
        return new SortedMapView(this.multimap, sortedDelegate().headMap(obj));
    }

    public Set keySet() {
        return getKeySet();
    }

    public final Object lastKey() {
        return sortedDelegate().lastKey();
    }

    public SortedMap subMap(Object obj, Object obj2) {
        return new SortedMapView(this.multimap, sortedDelegate().subMap(obj, obj2));
    }

    public SortedMap tailMap(Object obj) {
        return new SortedMapView(this.multimap, sortedDelegate().tailMap(obj));
    }
}
