package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Drawable;

/**
 * One action of a notification as its chip shows it: the action, its title, its icon (may be
 * null) and the intent a tap sends.
 */
public final class ActionEntry {
    public final Notification.Action action;
    public final CharSequence title;
    public final Drawable icon;
    public final PendingIntent actionIntent;

    public ActionEntry(Notification.Action action, CharSequence title, Drawable icon, PendingIntent actionIntent) {
        this.action = action;
        this.title = title;
        this.icon = icon;
        this.actionIntent = actionIntent;
    }
}
