/*
 * Groups mutable notification state for one Context; settings start as DefaultNotificationSettings
 * built from it, and the other fields keep Java defaults until assigned.
 */
package app.launcher;

import android.content.Context;
import android.os.Handler;
import dralalio.launcher.notification.NotificationListener;

final class NotificationHelperState {

    public final Context context;
    public NotificationSettings settings;
    public boolean enabled;
    public long lastPostedAt;
    public int retryCount;
    public Handler handler;
    public NotificationListener listener;

    public NotificationHelperState(Context context) {
        this.context = context;
        this.settings = new DefaultNotificationSettings(context);
    }
}
