/*
 * Wraps a DiskStore and a weak-reference index (a JsonBuffer mapping each key to a list of
 * WeakValue holders) behind one shared lock, so both structures change together. Reads try the
 * delegate first and fall back to the first weak value that is still alive. Entries whose value
 * reports itself not valid are removed from both structures. Clearing empties both structures and
 * resets the index's operation count.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CacheStore {
    public final DiskStore delegate;
    public final JsonBuffer referenceIndex;
    /**
     * Every public operation synchronizes on this object, so the delegate and the index are never
     * seen half-updated.
     */
    public final Object lock;

    public CacheStore(DiskStore delegate, JsonBuffer referenceIndex) {
        this.delegate = delegate;
        this.referenceIndex = referenceIndex;
        this.lock = new Object();
    }

    public final void trimToSize(long j) {
        synchronized (this.lock) {
            this.delegate.trimToSize(j);
        }
    }

    public final long getSize() {
        long size;
        synchronized (this.lock) {
            size = this.delegate.getSize();
        }
        return size;
    }

    public final void clear2() {
        synchronized (this.lock) {
            this.delegate.clear();
            JsonBuffer referenceIndex2 = this.referenceIndex;
            // Resetting the counter together with the map leaves the index as if newly created.
            referenceIndex2.operationCount = 0;
            ((LinkedHashMap) referenceIndex2.entries).clear();
        }
    }

    public final CacheEntry get2(CacheKey2 key) {
        CacheEntry entry;
        synchronized (this.lock) {
            entry = this.delegate.get(key);
            if (entry == null) {
                // Fall back to the weakly held values for this key.
                JsonBuffer referenceIndex2 = this.referenceIndex;
                ArrayList list = (ArrayList) ((LinkedHashMap) referenceIndex2.entries).get(key);
                entry = null;
                if (list != null) {
                    // Holders are scanned in list order and the first whose referent has not been
                    // collected wins; later live holders are ignored.
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        WeakValue weakValue = (WeakValue) list.get(i2);
                        CachedValue cachedValue = (CachedValue) weakValue.reference.get();
                        CacheEntry snapshot2 = cachedValue != null ? new CacheEntry(cachedValue, weakValue.validity) : null;
                        if (snapshot2 != null) {
                            entry = snapshot2;
                            break;
                        }
                    }
                    // Runs only when a list existed for the key, whether or not a live value was
                    // found.
                    referenceIndex2.cleanUp();
                }
            }
            // Applies to hits from either source; remove2 re-enters the same monitor, which Java
            // allows on the holding thread.
            if (entry != null && !entry.value.isValid()) {
                remove2(key);
            }
        }
        return entry;
    }

    public final void remove2(CacheKey2 key) {
        synchronized (this.lock) {
            this.delegate.remove(key);
            if (((LinkedHashMap) this.referenceIndex.entries).remove(key) != null) {
            }
        }
    }
}
