package app.launcher;

/**
 * A row of the CustomIcon table: the icon chosen for the item itemKey, and the icon packs it came
 * from (sourceIppn) and was picked in (launcherIppn).
 */
public final class CustomIcon {
    public final long id;
    public final Icon2 itemKey;
    public final String iconResourceName;
    public final String iconPackageName;
    public final String iconClassName;
    public final String sourceIppn;
    public final String launcherIppn;
    public final int flags;
    public final long timestamp;

    public CustomIcon(long id, Icon2 itemKey, String iconResourceName, String iconPackageName, String iconClassName, String sourceIppn, String launcherIppn, int flags, long timestamp) {
        this.id = id;
        this.itemKey = itemKey;
        this.iconResourceName = iconResourceName;
        this.iconPackageName = iconPackageName;
        this.iconClassName = iconClassName;
        this.sourceIppn = sourceIppn;
        this.launcherIppn = launcherIppn;
        this.flags = flags;
        this.timestamp = timestamp;
    }
}
