/*
 * Mutable row holder for the Shortcut table; every column is a public field, and the four icon
 * fields stay null or zero until a reader fills them after construction.
 */
package app.launcher;

/**
 * A full row of the Shortcut table. The constructor takes the columns in table order, less icon,
 * icon_not_badged, original_icon_color and icon_color, which the readers set afterwards.
 */
public final class ShortcutEntity {
    public int id;
    public String packageName;
    public String className;
    public long user;
    public String shortcutId;
    public String launchIntents;
    public String categories;
    public String label;
    public String originalLabel;
    /**
     * Holds an AppCategory rather than a String, unlike the other label columns.
     */
    public AppCategory normalizedLabel;
    public String sectionLabel;
    public int flags;
    /**
     * Raw image bytes, kept as given; the array is not copied.
     */
    public byte[] originalIcon;
    public long timeStamp;
    /**
     * type, flags, usage and rank are plain ints with no range check here.
     */
    public int type;
    public int fallbackAppId;
    public int appId;
    public int usage;
    public String iconRes;
    public String longLabel;
    public int rank;
    /**
     * Boxed Long, so it may be null, unlike the primitive columns.
     */
    public Long customIconId;
    public byte[] icon;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;

    /**
     * Arguments are positional and several share a type (String, int), so a swapped pair compiles
     * but fills the wrong column.
     */
    public ShortcutEntity(int id, String packageName, String className, long user, String shortcutId, String launchIntents, String categories, String label, String originalLabel, AppCategory normalizedLabel, String sectionLabel, int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId, int usage, String iconRes, String longLabel, int rank, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.categories = categories;
        this.label = label;
        this.originalLabel = originalLabel;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.originalIcon = originalIcon;
        this.timeStamp = timeStamp;
        this.type = type;
        this.fallbackAppId = fallbackAppId;
        this.appId = appId;
        this.usage = usage;
        this.iconRes = iconRes;
        this.longLabel = longLabel;
        this.rank = rank;
        this.customIconId = customIconId;
    }
}
