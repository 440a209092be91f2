package app.launcher;

import android.content.Context;

/**
 * What the Morning Mode notification is shown with: the context, the poster of the launcher's
 * own notifications and the store of their statuses.
 */
public final class ExportManager {
    public final Context context;
    public final NotificationPoster notifications;
    public final Export statusBoard;

    public ExportManager(Context context, NotificationPoster notifications, Export statusBoard) {
        this.context = context;
        this.notifications = notifications;
        this.statusBoard = statusBoard;
    }
}
