package app.launcher;

import dralalio.launcher.notification.NotificationListener;

/**
 * A notification listener lifecycle callback that arrived off the main thread, run again on it:
 * 0 create, 1 destroy, 2 connected, 3 disconnected.
 */
public final class LifecycleTask implements Runnable {
    public final NotificationListener listener;
    public final int kind;

    public LifecycleTask(NotificationListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                listener.onCreate();
                return;
            case 1:
                listener.onDestroy();
                return;
            case 2:
                listener.onListenerConnected();
                return;
            default:
                listener.onListenerDisconnected();
        }
    }
}
