package app.launcher;

/**
 * A full row of the Shortcut table. The constructor takes the columns in table order, less icon,
 * icon_not_badged, original_icon_color and icon_color, which the readers set afterwards.
 */
public final class ShortcutEntity implements PromoDetails {
    public int id;
    public String packageName;
    public String className;
    public long user;
    public String shortcutId;
    public String launchIntents;
    public String categories;
    public String label;
    public String originalLabel;
    public AppCategory normalizedLabel;
    public String sectionLabel;
    public int flags;
    public byte[] originalIcon;
    public long timeStamp;
    public int type;
    public int fallbackAppId;
    public int appId;
    public int usage;
    public String iconRes;
    public String longLabel;
    public int rank;
    public Long customIconId;
    public byte[] icon;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;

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

    // PromoDetails names the row's columns by position, as ShortcutInfo2 does: title is the
    // package, subtitle the class, timestamp the user serial, imageUrl the shortcut id, label the
    // launch intents, body the label, action the normalized label, actionUrl the section label,
    // kind the flags, priority the type, count the usage and expiresAt the custom icon id.
    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getTitle() {
        return this.packageName;
    }

    @Override
    public final String getSubtitle() {
        return this.className;
    }

    @Override
    public final long getTimestamp() {
        return this.user;
    }

    @Override
    public final String getImageUrl() {
        return this.shortcutId;
    }

    @Override
    public final String getLabel() {
        return this.launchIntents;
    }

    @Override
    public final String getBody() {
        return this.label;
    }

    @Override
    public final AppCategory getAction() {
        return this.normalizedLabel;
    }

    @Override
    public final String getActionUrl() {
        return this.sectionLabel;
    }

    @Override
    public final int getKind() {
        return this.flags;
    }

    @Override
    public final int getPriority() {
        return this.type;
    }

    @Override
    public final int getCount() {
        return this.usage;
    }

    @Override
    public final Long getExpiresAt() {
        return this.customIconId;
    }
}
