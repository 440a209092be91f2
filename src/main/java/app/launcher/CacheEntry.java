/*
 * Keyed string value with its timestamp, persistent flag and ttl; only consumed can change after
 * construction.
 */
package app.launcher;

public final class CacheEntry {
    public final String key;
    public final String value;
    public final long timestamp;
    public boolean consumed;
    public final boolean persistent;
    public final long ttl;

    /**
     * The shorter form takes the timestamp first, then sets persistent to false and ttl to 0.
     */
    public CacheEntry(long timestamp, String key, String value) {
        this(key, value, timestamp, false, 0L);
    }

    public CacheEntry(String key, String value, long timestamp, boolean persistent, long ttl) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.consumed = false;
        this.persistent = persistent;
        this.ttl = ttl;
    }
}
