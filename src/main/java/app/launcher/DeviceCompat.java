/*
 * Decides once, when built, whether this device is supported. A device that reports low RAM is
 * unsupported unless FeatureFlags.ignoreLowRam is set, and a device whose Build.DEVICE is "jagar"
 * is always unsupported.
 */
package app.launcher;

import androidx.core.content.ContextCompat;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceCompat {

    public static final DeviceCheck Companion;
    public final boolean supported;

    public DeviceCompat(Context context) {
        ActivityManager am = (ActivityManager) ContextCompat.getSystemService(context, ActivityManager.class);
        // If no ActivityManager is available, the device counts as not low-RAM.
        boolean ram = false;
        if (am != null) {
            ram = am.isLowRamDevice();
        }

        if (FeatureFlags.ignoreLowRam || !ram) {
            if (!Intrinsics.areEqual(Build.DEVICE, "jagar")) {
                supported = true;
                return;
            }
        }

        supported = false;
    }

    static {
        DeviceCheck DeviceCheck = new DeviceCheck();
        Companion = DeviceCheck;
    }
}
