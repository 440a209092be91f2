package common;

/**
 * Companion of OwnNotificationDismissedReceiver; it has no members.
 */
public final class ReceiverCompanion {
}
