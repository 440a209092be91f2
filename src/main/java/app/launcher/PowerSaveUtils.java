/*
 * Static helpers reading a PowerManager's power-save flag and turning a Locale into its language
 * tag.
 */
package app.launcher;

import android.os.PowerManager;

import java.util.Locale;

public abstract class PowerSaveUtils {
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
