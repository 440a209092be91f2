package app.launcher;

import android.os.Build;

/** The device as error reports name it. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** Manufacturer and model, e.g. "Google Pixel 8", as the account's device name is written. */
    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
