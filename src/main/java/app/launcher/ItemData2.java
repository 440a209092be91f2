package app.launcher;

/**
 * A Shortcut table row without its icon and history columns: what the model needs to build a
 * shortcut item.
 */
public final class ItemData2 implements PromoDetails {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String label;
    public final AppCategory normalizedLabel;
    public final String sectionLabel;
    public final int flags;
    public final int type;
    public final int usage;
    public final Long customIconId;

    public ItemData2(int id, String packageName, String className, long user, String shortcutId, String launchIntents, String label, AppCategory normalizedLabel, String sectionLabel, int flags, int type, int usage, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.type = type;
        this.usage = usage;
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
