package app.launcher;

/**
 * Listener of the notification dots (NotificationDotsController.updateListeners): told of each
 * notification update, of a group's dot appearing or going, of a removed notification (with its
 * removal reason), and asked whether it handles a quick-reply chip's text.
 */
public interface RankListener {
    void onUpdate(ActiveSession update);

    void onDotChanged(GroupKey key, NotificationGroup group, boolean added);

    void onNotificationRemoved(int reason, SessionEntry entry);

    boolean matches(NotificationActionHolder holder, CharSequence text);
}
