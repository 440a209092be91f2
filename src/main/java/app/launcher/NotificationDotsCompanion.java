package app.launcher;

/**
 * Companion of NotificationDotsController; it has no members.
 */
public final class NotificationDotsCompanion {
}
