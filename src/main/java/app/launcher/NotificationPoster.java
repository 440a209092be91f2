/*
 * Both createChannel and notify read the lazy holder, so the system NotificationManager is fetched
 * on whichever call comes first and then reused.
 */
package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Posts the launcher's own notifications through the system NotificationManager, which is looked
 * up on first use.
 */
public final class NotificationPoster {
    public final Lazy managerHolder;

    public NotificationPoster(Context context) {
        // LazyKt.lazy without a mode is synchronized, so concurrent first calls still create only
        // one holder.
        this.managerHolder = LazyKt.lazy(() -> new NotificationManagerHolder(context));
    }

    public final void createChannel(NotificationChannel channel) {
        ((NotificationManagerHolder) this.managerHolder.getValue()).manager.createNotificationChannel(channel);
    }

    /**
     * The kind's fixed id is the notification id, so posting the same kind again replaces its
     * earlier notification rather than adding a second one.
     */
    public final void notify(NotificationKind kind, Notification notification) {
        ((NotificationManagerHolder) this.managerHolder.getValue()).manager.notify(kind.id, notification);
    }
}
