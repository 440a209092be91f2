package app.launcher;

/**
 * The launcher's own notifications, each posted under a fixed id (cancelled by that id too).
 */
public enum NotificationKind {
    NOTIFICATION_SUMMARY(0),
    MORNING_MODE(1),
    USAGE_BREAKER(2);

    public final int id;

    NotificationKind(int id) {
        this.id = id;
    }
}
