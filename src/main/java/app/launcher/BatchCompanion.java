package app.launcher;

/**
 * Companion of NotificationBatcher; it has no members.
 */
public final class BatchCompanion {
}
