package app.launcher;

import android.os.Build;
import kotlin.text.StringsKt;

public final class DeviceCheck {

    public static boolean isBrand(String brand) {
        return StringsKt.equals(Build.BRAND, brand, true);
    }

    // Callers pass a maker name ("samsung"), which Build.DEVICE (a code name) never holds.
    public static boolean isDevice(String manufacturer) {
        return StringsKt.equals(Build.MANUFACTURER, manufacturer, true);
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
