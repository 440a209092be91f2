/*
 * Plain immutable holder: the constructor copies its thirteen arguments into public final fields
 * in order, with no checks and no derived values.
 */
package app.launcher;

/**
 * A Shortcut table row without its icon and history columns: what the model needs to build a
 * shortcut item.
 */
public final class ItemData2 {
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
    /**
     * A boxed Long, so unlike the other numeric fields it can be null; unboxing a null value here
     * throws.
     */
    public final Long customIconId;

    /**
     * Positional calls must keep this exact order, above all for the three ints flags, type and
     * usage, which the compiler cannot tell apart.
     */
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
}
