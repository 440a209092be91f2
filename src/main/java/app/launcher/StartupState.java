package app.launcher;

import android.content.SharedPreferences;

public final class StartupState {
    private StartupState() {
    }

    /**
     * True until the first start time has been stored (DefaultLauncherTracker.firstStartDate).
     */
    public static boolean isFirstStart(SharedPreferences preferences) {
        return !preferences.contains("dralalio.launcher.key.FIRST_START_TIME");
    }
}
