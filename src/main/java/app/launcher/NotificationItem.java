package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/**
 * A notification as the launcher's notification features see it (SessionEntry is the live one).
 */
public interface NotificationItem {
    NotificationCategory getCategory();

    boolean isClearable();

    boolean isGroupSummary();

    CharSequence getTitle();

    GroupKey getPackageKey(UserProfileCache userProfileCache);

    String getGroupKey();

    String getPackageName();

    boolean hasSummary();

    boolean isDismissibleFlag();

    boolean isMessaging();

    int getRank();

    int getSeenCount();
}
