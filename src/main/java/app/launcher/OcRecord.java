package app.launcher;

/**
 * A row of the Oc table: a time span (date, duration) spent with the item itemKey.
 */
public final class OcRecord {
    public final long date;
    public final int timeZoneOffset;
    public final long duration;
    public final int flags;
    public final Icon2 itemKey;

    public OcRecord(long date, int timeZoneOffset, long duration, int flags, Icon2 itemKey) {
        this.date = date;
        this.timeZoneOffset = timeZoneOffset;
        this.duration = duration;
        this.flags = flags;
        this.itemKey = itemKey;
    }
}
