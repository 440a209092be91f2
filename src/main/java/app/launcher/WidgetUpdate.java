package app.launcher;

/**
 * A row of the Widget table: a widget placed by the user, with its provider, owner profile, label
 * and size. alignment is read and written apart from the constructor. title is the parsed
 * normalized label (a category, sortable by its label).
 */
public final class WidgetUpdate {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final long timeStamp;
    public int widgetId;
    public String key;
    public Object title;
    public String subtitle;
    public final int width;
    public int sizeDp;
    public int flags;
    public int alignment;

    public WidgetUpdate(int id, String packageName, String className, long user, long timeStamp, int widgetId, String key, Object title, String subtitle, int width, int sizeDp, int flags) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.timeStamp = timeStamp;
        this.widgetId = widgetId;
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.width = width;
        this.sizeDp = sizeDp;
        this.flags = flags;
    }
}
