package app.launcher;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The system NotificationManager, created on first use by the lazy providers that hold this.
 */
public final class NotificationManagerHolder {
    public final NotificationManager manager;

    public NotificationManagerHolder(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
