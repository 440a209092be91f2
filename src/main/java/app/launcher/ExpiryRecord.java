/*
 * Immutable record of a count, an expiry time and an active flag; the constructor takes count
 * first.
 */
package app.launcher;

public final class ExpiryRecord {
    public final long expiry;
    public final boolean active;
    public final int count;

    public ExpiryRecord(int count, long expiry, boolean active) {
        this.expiry = expiry;
        this.active = active;
        this.count = count;
    }
}
