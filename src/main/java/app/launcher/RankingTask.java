/*
 * Runs a notification ranking update later as a Runnable: run casts owner to NotificationListener
 * and arg to a RankingMap, then hands the map to onNotificationRankingUpdate.
 */
package app.launcher;

import android.service.notification.NotificationListenerService;

import dralalio.launcher.notification.NotificationListener;

/**
 * Kind 7: a ranking update that arrived off the main thread, handled on it.
 */
public final class RankingTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public RankingTask(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                ((NotificationListener) owner).onNotificationRankingUpdate((NotificationListenerService.RankingMap) arg);
                return;
            // Only kind 7 is handled; any other kind throws IllegalStateException when run instead
            // of being dropped.
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
