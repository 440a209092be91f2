/*
 * Holds one process-wide weak-keyed map; entries disappear once their keys become otherwise
 * unreachable.
 */
package app.launcher;

import java.util.WeakHashMap;

public final class SharedCache {
    public static final WeakHashMap cache = new WeakHashMap();
    public static final SharedCache instance = new SharedCache();
}
