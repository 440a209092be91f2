/*
 * Groups a notification action with its pending intent, remote input and two related entries in
 * final fields; the constructor stores each argument as given, with no checks.
 */
package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;

import java.util.List;

public final class NotificationActionHolder {
    public final SessionEntry icon;
    public final ActionEntry label;
    public final Notification.Action action;
    public final PendingIntent pendingIntent;
    public final RemoteInput remoteInput;
    /**
     * Raw list whose element type is unchecked; it is the caller's own list, so later changes to
     * it show here.
     */
    public final List remoteInputs;

    public NotificationActionHolder(SessionEntry icon, ActionEntry label, Notification.Action action, PendingIntent pendingIntent, RemoteInput remoteInput, List list) {
        this.icon = icon;
        this.label = label;
        this.action = action;
        this.pendingIntent = pendingIntent;
        this.remoteInput = remoteInput;
        this.remoteInputs = list;
    }
}
