/*
 * Packages one listener event as a Runnable so it can be handed to another thread and replayed
 * there. run switches on kind and calls either handlePosted or handleRemoved with the stored
 * notification. The extra argument is cast to whatever type that kind expects.
 */
package app.launcher;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.notification.NotificationListener;

/**
 * A notification posted (kind 2, with its ranking map) or removed (kind 3, with its removal
 * reason) off the main thread, handled on it.
 */
public final class NotificationTask implements Runnable {
    public final NotificationListener listener;
    public final StatusBarNotification sbn;
    /**
     * The type of extra must match kind: a RankingMap for kind 2 and an Integer for kind 3. A
     * mismatch surfaces only when run is called, as a ClassCastException.
     */
    public final Object extra;
    public final int kind;
    public final boolean flag;

    public NotificationTask(NotificationListener listener, StatusBarNotification sbn, Object extra, int kind, boolean flag) {
        this.listener = listener;
        this.sbn = sbn;
        this.extra = extra;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                listener.handlePosted(sbn, (NotificationListenerService.RankingMap) extra);
                return;
            case 3:
                listener.handleRemoved(sbn, (Integer) extra);
                return;
            default:
                // Any kind other than 2 or 3 fails at run time; for example, kind 1 throws
                // IllegalStateException with the message "Unknown kind 1".
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
