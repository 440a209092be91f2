package app.launcher;

import dralalio.launcher.notification.NotificationListener;

import java.lang.ref.WeakReference;

/**
 * The notification listener that is connected now, if any: the service keeps a weak reference to
 * itself while it is connected (NotificationListener.listenerRef).
 */
public final class NotificationListenerRegistry {

    private NotificationListenerRegistry() {
    }

    public static NotificationListener getActiveListener() {
        WeakReference<NotificationListener> ref = NotificationListener.listenerRef;
        return ref != null ? ref.get() : null;
    }

    public static NotificationListener getInstance() {
        return getActiveListener();
    }
}
