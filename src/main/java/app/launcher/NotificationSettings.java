package app.launcher;

/**
 * The notification settings a NotificationHelperState reads; DefaultNotificationSettings is the
 * one kind. No member is called yet.
 */
public interface NotificationSettings {
}
