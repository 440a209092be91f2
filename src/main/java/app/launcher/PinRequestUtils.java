package app.launcher;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;

/**
 * The calls made on a pin request that another app sends (LauncherApps.EXTRA_PIN_ITEM_REQUEST,
 * API 26 and up).
 */
public final class PinRequestUtils {

    private PinRequestUtils() {
    }

    public static int getType(LauncherApps.PinItemRequest request) {
        return request.getRequestType();
    }

    public static boolean isUsable(LauncherApps.PinItemRequest request) {
        return request.isValid();
    }

    public static boolean accept(LauncherApps.PinItemRequest request, Bundle options) {
        return request.accept(options);
    }

    // The shortcut that a shortcut request asks to pin; null for a widget request.
    public static ShortcutInfo getShortcutInfo(LauncherApps.PinItemRequest request) {
        return request.getShortcutInfo();
    }
}
