/*
 * Cache contract keyed by long values, with neighbour-key lookup, slot offering, eviction and
 * clearing.
 */
package app.launcher;

import com.google.common.collect.ImmutableList;

public interface LongKeyedCache {
    long previousKey(long key);

    void evict(long key);

    long nextKey(long key);

    boolean offer(Slot item, long key);

    void clear();

    ImmutableList get(long key);
}
