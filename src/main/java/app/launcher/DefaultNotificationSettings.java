package app.launcher;

import android.content.Context;

/**
 * The notification settings of the given context, which NotificationHelperState starts with.
 */
public final class DefaultNotificationSettings implements NotificationSettings {
    public final Context context;

    public DefaultNotificationSettings(Context context) {
        this.context = context;
    }
}
