package app.launcher;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import java.util.List;

/**
 * Static pass-throughs to the LauncherApps shortcut APIs (API 25), as AndroidApiBridge does for
 * newer ones; each method only forwards its arguments.
 */
public abstract class ResultCleaner {

    public static boolean hasPermission(LauncherApps launcherApps) {
        return launcherApps.hasShortcutHostPermission();
    }

    public static LauncherApps.ShortcutQuery createQuery() {
        return new LauncherApps.ShortcutQuery();
    }

    public static void setFlags(LauncherApps.ShortcutQuery query, int queryFlags) {
        query.setQueryFlags(queryFlags);
    }

    public static void setPackage(LauncherApps.ShortcutQuery query, String packageName) {
        query.setPackage(packageName);
    }

    /**
     * No activity restriction: shortcuts of every activity of the package.
     */
    public static void applyDefaultFilter(LauncherApps.ShortcutQuery query) {
        query.setActivity(null);
    }

    public static void setShortcutIds(LauncherApps.ShortcutQuery query, List<String> shortcutIds) {
        query.setShortcutIds(shortcutIds);
    }

    public static List<ShortcutInfo> queryShortcutInfo(LauncherApps launcherApps, LauncherApps.ShortcutQuery query, UserHandle user) {
        return launcherApps.getShortcuts(query, user);
    }

    public static void setPinned(LauncherApps launcherApps, String packageName, List<String> shortcutIds, UserHandle user) {
        launcherApps.pinShortcuts(packageName, shortcutIds, user);
    }
}
