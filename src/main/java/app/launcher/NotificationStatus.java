package app.launcher;

import dralalio.launcher.R;

/**
 * A feature that keeps an ongoing notification of the launcher; reason names the feature in the
 * dialog that asks to enable notifications.
 */
public enum NotificationStatus {
    MORNING_MODE(R.string.morning_mode),
    USAGE_BREAKER(R.string.usage_breaker);

    public final int reason;

    NotificationStatus(int reason) {
        this.reason = reason;
    }
}
