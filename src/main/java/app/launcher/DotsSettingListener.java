package app.launcher;

/**
 * Listener of NotificationDotsController.dotListeners: told when the notification dots setting
 * changes.
 */
public interface DotsSettingListener {
    void onDotsChanged();
}
