package app.launcher;

/**
 * A row of the NotificationChannel table; an internalId of 0 lets the database assign one on
 * insert.
 */
public final class NotificationChannelEntry {
    public final long internalId;
    public final long user;
    public final String packageName;
    public final String channelId;
    public final String parentChannelId;
    public final String channelName;

    public NotificationChannelEntry(long internalId, long user, String packageName, String channelId, String parentChannelId, String channelName) {
        this.internalId = internalId;
        this.user = user;
        this.packageName = packageName;
        this.channelId = channelId;
        this.parentChannelId = parentChannelId;
        this.channelName = channelName;
    }
}
