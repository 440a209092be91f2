/*
 * Implements a multimap over a backing map of key-to-collection entries, tracking the total value
 * count in totalSize. The backing map must start empty. clear empties each stored collection
 * before the map itself and resets the count. asMap chooses a view matching the backing map's
 * ordering.
 */
package app.launcher;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class WrappedMultimap extends BaseMultimap implements Serializable {
    public transient ListSupplier factory;
    public transient int totalSize;
    public final transient AbstractMap map;

    public WrappedMultimap(AbstractMap map) {
        super(0);
        // An empty map keeps totalSize, which starts at zero, in line with the contents.
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map;
    }

    public final Collection createCollection() {
        // factory must be assigned before a collection is created, since the constructor leaves it
        // null.
        return (List) this.factory.get();
    }

    public final void clear() {
        for (Collection collection : (Collection<Collection>) this.map.values()) {
            collection.clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }

    public final MapView asMap() {
        AbstractMap map = this.map;
        // NavigableMap is checked before SortedMap because every NavigableMap is also a SortedMap.
        if (map instanceof NavigableMap) {
            return new NavigableMapView(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new SortedMapView(this, (SortedMap) map);
        }
        return new MapView(this, map);
    }
}
