package app.launcher

import android.os.Build

/** Facts about the device build that the diagnostics and device checks read. */
class BuildInfo {
    companion object {
        /** Whether this runs on an emulator, judged from the build's fingerprint, model and product. */
        @JvmStatic
        fun check(): Boolean =
            Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                Build.PRODUCT == "google_sdk"
    }
}
