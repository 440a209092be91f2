/*
 * Holds one row read from the App table. Callers build it through the single constructor, which
 * copies every column in order. Only flags and label can be reassigned afterwards; every other
 * field is final.
 */
package app.launcher;

/**
 * One row of the App table: the installed launcher activity of a user with its stored flags,
 * dates, usage count, categories, labels and custom icon.
 */
public final class AppDetailRecord {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public int flags;
    public final int iconColor;
    public final long versionCode;
    public final long installDate;
    public final long addedToDbDate;
    public final long lastUpdatedDate;
    public final int usage;
    public final int storeCat;
    public final long categories;
    public String label;
    public final AppCategory normalizedLabel;
    public final String sectionLabel;
    /**
     * This is a boxed Long, so unlike the other numeric columns it can be null.
     */
    public final Long customIconId;

    /**
     * Several neighbouring parameters share a type: installDate, addedToDbDate and lastUpdatedDate
     * are all long, and usage and storeCat are both int. Swapping two of them still compiles, so
     * keep the argument order exact.
     */
    public AppDetailRecord(int id, String packageName, String className, long user, int flags, int iconColor, long versionCode, long installDate, long addedToDbDate, long lastUpdatedDate, int usage, int storeCat, long categories, String label, AppCategory normalizedLabel, String sectionLabel, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.iconColor = iconColor;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.usage = usage;
        this.storeCat = storeCat;
        this.categories = categories;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.customIconId = customIconId;
    }
}
