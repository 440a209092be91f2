// Stand-in for the Sesame bridge library's SesameFrontend (ninja.sesame.lib.bridge.v1), which no
// registry serves. It answers as the bridge does while the Sesame app is not connected: no recent
// apps or shortcuts, no action run, nothing to configure.
package ninja.sesame.lib.bridge.v1;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class SesameFrontend {

    private SesameFrontend() {
    }

    public static List<SesameShortcut> getRecentApps(int limit) {
        return new ArrayList<>();
    }

    public static List<SesameShortcut> getRecentAppShortcuts(String packageName, boolean includeTemp, int limit) {
        return new ArrayList<>();
    }

    public static List<SesameShortcut> getRecentComponentShortcuts(ComponentName component, boolean includeTemp, int limit) {
        return new ArrayList<>();
    }

    // Returns true when Sesame ran the action itself; without Sesame the caller starts the intent.
    public static boolean runAction(Context context, ShortcutAction action) {
        return false;
    }

    public static void addPackageAuth(Context context, Intent intent) {
    }

    public static Intent createAppConfigIntent(String packageName) {
        return null;
    }
}
