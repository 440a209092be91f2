package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Platform calls for the Morning Mode notification channel (API 26+); MorningModeTicker only calls
 * them when the platform has channels.
 */
public abstract class NotificationChannels {
    public static void checkAvailable() {
    }

    public static NotificationChannel create(String name) {
        // The same id as the ticker's builder; the system keeps the first importance set for it.
        return new NotificationChannel("morning-mode", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setupAlerting(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setupVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
