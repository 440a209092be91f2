/*
 * Tracks ids in a list of timed entries, each holding a countdown set from limit. tryAcquire
 * prunes expired entries and counts hits per id. snapshot and replaceAll read or reset the list
 * under the object's lock.
 */
package app.launcher;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RateLimiter {
    public final ArrayList entries;
    public int limit;

    public RateLimiter() {
        entries = new ArrayList<>();
        limit = 128;
    }

    /**
     * A limit of zero or less fails with IllegalArgumentException.
     */
    public RateLimiter(CacheConfig cache, int maxEntries) {
        limit = maxEntries;
        if (maxEntries <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        entries = new ArrayList<>();
    }

    /**
     * The given list is stored as-is and limit stays 0, so hasMore is true for any non-empty list.
     */
    public RateLimiter(ArrayList entries) {
        this.entries = entries;
    }

    public boolean hasMore() {
        return limit < entries.size();
    }

    // Entries expire after five minutes; returns true once the id has been seen more often than the limit.
    public boolean tryAcquire(Integer id) {
        long now = SystemClock.elapsedRealtime();
        ArrayList list = entries;
        boolean notFound = true;
        boolean allowed = false;

        for (Iterator it = list.iterator(); it.hasNext(); ) {
            TimedEntry entry = (TimedEntry) it.next();
            // Expired entries for every id are pruned on each call, and expiresAt is never
            // extended by later hits.
            if (now > entry.expiresAt) {
                it.remove();
            } else if (entry.key.equals(id)) {
                notFound = false;
                int remaining = entry.remaining;
                // With limit 3, the first call stores 2 and returns false, calls two and three
                // count down to 0, and the fourth and every later call in the window return true.
                if (remaining <= 0) {
                    allowed = true;
                }
                entry.remaining = remaining - 1;
            }
        }

        if (notFound) {
            // At most one live entry exists per id, because a match clears notFound.
            list.add(new TimedEntry(id, now + 300000L, limit - 1));
        }
        return allowed;
    }

    public List snapshot() {
        List result;
        synchronized (this) {
            // The copy is taken under the lock and wrapped read-only, so callers cannot change
            // entries through it.
            result = Collections.unmodifiableList(new ArrayList(entries));
        }
        return result;
    }

    public synchronized boolean replaceAll(List source) {
        entries.clear();
        // Only the first limit items are kept, and an empty source returns false.
        return source.size() > limit
                ? entries.addAll(source.subList(0, limit))
                : entries.addAll(source);
    }
}
