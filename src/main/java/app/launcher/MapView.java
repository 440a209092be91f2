/*
 * Presents a backing map as a Set, with kind choosing how the map is read. Kind 0 casts the map to
 * SizedMap and serves only iteration and size itself. Any other kind casts it to SortedArrayMap,
 * and kind 1 also maps add, contains, remove and clear onto that map. Kind 0 leaves those four to
 * AbstractSet, whose add throws UnsupportedOperationException and whose contains and remove walk
 * the iterator.
 */
package app.launcher;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapView extends AbstractSet {
	public final int kind;
	public final Map backing;

	public MapView(int kind, Map backing) {
		super();
		this.kind = kind;
		this.backing = backing;
	}

	@Override
	public boolean add(Object e) {
		switch(this.kind) {
		case 1:
			Map.Entry entry = (Map.Entry)e;
			boolean containsDoubleBrace = false;
			// An entry whose key already maps to an equal value is present, so add returns false
			// without writing. A key mapped to a different value is overwritten and add returns
			// true.
			if(!this.contains(entry)) {
				Comparable key = (Comparable)entry.getKey();
				Object value = entry.getValue();
				((SortedArrayMap)this.backing).putEntry(key, value);
				containsDoubleBrace = true;
			}
			return containsDoubleBrace;
		default:
			return super.add(e);
		}
	}

	@Override
	public void clear() {
		switch(this.kind) {
		case 1:
			((SortedArrayMap)this.backing).clear();
			break;
		default:
			super.clear();
			break;
		}
	}

	@Override
	public boolean contains(Object obj) {
		boolean result = false;
		Map.Entry entry;
		switch(this.kind) {
		case 1:
			entry = (Map.Entry)obj;
			Object current = ((SortedArrayMap)this.backing).get(entry.getKey());
			Object expected = entry.getValue();
			// The comparison is null-safe: a null expected value matches when get returns null,
			// which also happens when the key is absent.
			if(current == expected || current != null && current.equals(expected)) {
				result = true;
			}
			return result;
		default:
			return super.contains(obj);
		}
	}

	@Override
	public Iterator iterator() {
		switch(this.kind) {
		case 0:
			return new SizedMapIterator((SizedMap)this.backing);
		default:
			return(Iterator)(new SortedArrayMapIterator(((SortedArrayMap)this.backing)));
		}
	}

	@Override
	public boolean remove(Object obj) {
		switch(this.kind) {
		case 1:
			Map.Entry entry = (Map.Entry)obj;
			// Removal happens only when the key currently maps to the entry's value, so removing
			// (k, v) leaves k untouched while it maps to some other value.
			boolean remove = this.contains(entry);
			if(remove) {
				((SortedArrayMap)this.backing).remove(entry.getKey());
			}
			return remove;
		default:
			return super.remove(obj);
		}
	}

	@Override
	public final int size() {
		switch(this.kind) {
		case 0:
			return ((SizedMap)this.backing).entryCount;
		default:
			return ((SortedArrayMap)this.backing).size();
		}
	}
}
