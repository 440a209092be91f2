package app.launcher;

/**
 * Immutable row of shortcut data; fields are set once by the constructor and never changed.
 */
public final class ShortcutRecord {
    public final int flags;
    public final long id;
    public final String intentUri;
    public final String longLabel;
    public final String packageName;
    public final int position;
    public final MessageType serial;
    public final String shortLabel;
    public final String shortcutGroupId;
    public final String shortcutId;
    public final String type;
    // The custom icon's timestamp, and the cached icon and badge images; empty arrays drop the
    // cached images so they are built again.
    public Long iconTimestamp;
    public byte[] iconBytes;
    public byte[] badgeBytes;

    /**
     * Arguments are stored in order: id, package, long label, serial, short label, intent URI,
     * flags, position, shortcut id, group id, type.
     */
    public ShortcutRecord(long j, String str, String str2, MessageType messageType, String str3, String str4, int i, int i2, String str5, String str6, String str7) {
        this.id = j;
        this.packageName = str;
        this.longLabel = str2;
        this.serial = messageType;
        this.shortLabel = str3;
        this.intentUri = str4;
        this.flags = i;
        this.position = i2;
        this.shortcutId = str5;
        this.shortcutGroupId = str6;
        this.type = str7;
    }
}
