package app.launcher;

import android.os.UserHandle;
import android.os.UserManager;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Static pass-throughs to newer framework APIs, like PlatformCompat; each method only forwards
 * its arguments. The text classifier calls of SystemTextClassifier are not here yet.
 */
public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    public static boolean setQuietMode(UserManager userManager, boolean enableQuietMode, UserHandle userHandle) {
        return userManager.requestQuietModeEnabled(enableQuietMode, userHandle);
    }

    public static DisplayCutout getDisplayCutout(WindowInsets insets) {
        return insets.getDisplayCutout();
    }

    public static void markHeading(View view) {
        view.setAccessibilityHeading(true);
    }
}
