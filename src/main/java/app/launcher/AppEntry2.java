package app.launcher;

/**
 * One full row of the App table, icon included. The columns past the constructor (labels, store
 * category, rank, icon colour) are set after the row is read.
 */
public final class AppEntry2 {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public int flags;
    public final long versionCode;
    public final long installDate;
    public final long addedToDbDate;
    public final long lastUpdatedDate;
    public final int usage;
    public final long categories;
    /** custom_icon_id: the update time of the custom icon in use, null without one. */
    public Long iconTimestamp;
    public byte[] iconBytes;
    public String label;
    public AppCategory category;
    public String sectionLabel;
    public int storeCategory;
    public int rank;
    public int iconColor;

    public AppEntry2(int id, String packageName, String className, long user, int flags, long versionCode, long installDate, long addedToDbDate, long lastUpdatedDate, int usage, long categories, Long iconTimestamp, byte[] iconBytes) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.usage = usage;
        this.categories = categories;
        this.iconTimestamp = iconTimestamp;
        this.iconBytes = iconBytes;
    }
}
