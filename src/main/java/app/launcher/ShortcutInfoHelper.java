/*
 * Static helper returning the conversation shortcut of a notification Ranking, which the platform
 * may report as null.
 */
package app.launcher;

import android.content.pm.ShortcutInfo;
import android.service.notification.NotificationListenerService;

public abstract class ShortcutInfoHelper {
    public static ShortcutInfo getShortcutInfo(NotificationListenerService.Ranking ranking) {
        return ranking.getConversationShortcutInfo();
    }
}
