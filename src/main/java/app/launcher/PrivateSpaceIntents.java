/*
 * Exposes a static helper returning LauncherApps' private space settings IntentSender.
 */
package app.launcher;

import android.content.IntentSender;
import android.content.pm.LauncherApps;

public abstract class PrivateSpaceIntents {
    public static IntentSender getPrivateSpaceSettingsIntent(LauncherApps launcherApps) {
        return launcherApps.getPrivateSpaceSettingsIntent();
    }
}
