/*
 * Offers static wrappers over LauncherApps for starting a shortcut and loading its icon.
 */
package app.launcher;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.util.DisplayMetrics;

public abstract class ShortcutUtils {

	public static void startShortcut(LauncherApps apps, String string, String shortcutId, Rect rect, UserHandle user) {
		// Passes null for the options Bundle, so the shortcut starts with default activity
		// options.
		apps.startShortcut(string, shortcutId, rect, null, user);
	}

	public static Drawable getShortcutIcon(LauncherApps apps, ShortcutInfo info) {
		// Uses the device's stable density, which does not follow display-size setting changes.
		return apps.getShortcutIconDrawable(info, DisplayMetrics.DENSITY_DEVICE_STABLE);
	}

	// Intentionally empty.
	public static void noOp() {}
}
