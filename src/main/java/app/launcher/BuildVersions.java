/*
 * Answers whether the device runs API 35 or newer, or an API 34 preview build whose codename sorts
 * at or after VanillaIceCream. Class loading also queries several SDK extension versions.
 */
package app.launcher;

import android.os.Build;

import java.util.Locale;
import android.os.ext.SdkExtensions;

public abstract class BuildVersions {
    // Query the SDK extension versions up front on API 30 and later.
    static {
        if (Build.VERSION.SDK_INT >= 30) {
            // The returned versions are discarded, so only the calls themselves happen.
            SdkExtensions.getExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(1000000);
        }
    }

    public static final boolean isVanillaIceCreamOrLater() {
        String CODENAME = Build.VERSION.CODENAME;
        // The codename check is a case-insensitive lexicographic compare; e.g. SDK 34 with "REL"
        // gives false, and SDK 34 with "VanillaIceCream" compares equal and gives true.
        return Build.VERSION.SDK_INT >= 35 || (Build.VERSION.SDK_INT >= 34 && !"REL".equals(CODENAME) && CODENAME.toUpperCase(Locale.ROOT).compareTo("VanillaIceCream".toUpperCase(Locale.ROOT)) >= 0);
    }
}
