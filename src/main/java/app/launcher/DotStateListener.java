package app.launcher;

/**
 * Told when the notification listener service connects or disconnects.
 */
public interface DotStateListener {
    void onListenerConnected();

    void onListenerDisconnected();
}
