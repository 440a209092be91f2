/*
 * Holds build-type constants and platform flags, each fixed once when the class is initialised, so
 * callers test a named flag instead of comparing API levels themselves. All members are static
 * finals, and the private constructor means the class is never instantiated.
 */
package app.launcher;

import android.os.Build;

/**
 * Build type switches and the platform capabilities read once from the running SDK level.
 */
public final class BuildFlags {
    /**
     * These literal constants are compile-time constants in Java, so their values are copied into
     * the code that reads them.
     */
    public static final boolean debug = false;
    public static final boolean BUILD_TYPE_WITH_SURVEYS = true;
    public static final boolean skipCallPermissionPrompt = false;
    public static final boolean failIfLocked = true;
    public static final boolean sqlLiteCheck = true;
    /**
     * From here on, each flag is true when the device runs at least the given API level. For
     * example, a device at level 30 sees every flag up to 30 as true and every flag at 31 or above
     * as false. Because these depend on SDK_INT, they are evaluated at class initialisation rather
     * than inlined. Level 21 is Android 5.0.
     */
    public static final boolean useTintList = Build.VERSION.SDK_INT >= 21;
    /**
     * Level 23 is Android 6.0, which introduced runtime permissions.
     */
    public static final boolean netCheck = Build.VERSION.SDK_INT >= 23;
    public static final boolean lightStatusBarSupported = Build.VERSION.SDK_INT >= 23;
    public static final boolean audioSupported = Build.VERSION.SDK_INT >= 23;
    public static final boolean immutableFlag = Build.VERSION.SDK_INT >= 23;
    public static final boolean runtimePermissions = Build.VERSION.SDK_INT >= 23;
    public static final boolean useMediaUri = Build.VERSION.SDK_INT >= 23;
    public static final boolean drawableCheckSupported = Build.VERSION.SDK_INT >= 23;
    public static final boolean SENSOR_CHECK_ENABLED = Build.VERSION.SDK_INT >= 23;
    /**
     * Level 24 is Android 7.0.
     */
    public static final boolean nougatOrLater = Build.VERSION.SDK_INT >= 24;
    public static final boolean useIcu = Build.VERSION.SDK_INT >= 24;
    public static final boolean localeFormatting = Build.VERSION.SDK_INT >= 24;
    public static final boolean useLocaleList = Build.VERSION.SDK_INT >= 24;
    public static final boolean checkUserUnlocked = Build.VERSION.SDK_INT >= 24;
    /**
     * Level 26 is Android 8.0, which introduced notification channels.
     */
    public static final boolean contentUriFlag = Build.VERSION.SDK_INT >= 26;
    public static final boolean ANIMATIONS_ENABLED = Build.VERSION.SDK_INT >= 26;
    public static final boolean useRuntimeScale = Build.VERSION.SDK_INT >= 26;
    public static final boolean hasChannels = Build.VERSION.SDK_INT >= 26;
    public static final boolean batchingEnabled = Build.VERSION.SDK_INT >= 26;
    public static final boolean summaryEnabled = Build.VERSION.SDK_INT >= 26;
    /**
     * Level 27 is Android 8.1.
     */
    public static final boolean hasWallpaperColorsApi = Build.VERSION.SDK_INT >= 27;
    /**
     * Level 28 is Android 9.
     */
    public static final boolean supportsLocationEnabledQuery = Build.VERSION.SDK_INT >= 28;
    public static final boolean PERSON_API_ENABLED = Build.VERSION.SDK_INT >= 28;
    public static final boolean monospaceOutput = Build.VERSION.SDK_INT >= 28;
    /**
     * Level 29 is Android 10, which added the system-wide dark theme.
     */
    public static final boolean enabled = Build.VERSION.SDK_INT >= 29;
    public static final boolean atLeastQ = Build.VERSION.SDK_INT >= 29;
    public static final boolean hasSystemDarkTheme = Build.VERSION.SDK_INT >= 29;
    public static final boolean canFollowSystemNightMode = Build.VERSION.SDK_INT >= 29;
    public static final boolean usageStatsEnabled = Build.VERSION.SDK_INT >= 29;
    public static final boolean localeTransliteration = Build.VERSION.SDK_INT >= 29;
    public static final boolean icuDirect = Build.VERSION.SDK_INT >= 29;
    public static final boolean skipNoStart = Build.VERSION.SDK_INT >= 29;
    /**
     * Level 30 is Android 11.
     */
    public static final boolean cancelable = Build.VERSION.SDK_INT >= 30;
    public static final boolean searchEnabled = Build.VERSION.SDK_INT >= 30;
    public static final boolean showAccessibilityTypes = Build.VERSION.SDK_INT >= 30;
    /**
     * Level 31 is Android 12, which added dynamic colors taken from the wallpaper.
     */
    public static final boolean IS_AT_LEAST_S = Build.VERSION.SDK_INT >= 31;
    public static final boolean apiCheck = Build.VERSION.SDK_INT >= 31;
    public static final boolean hasDynamicColors = Build.VERSION.SDK_INT >= 31;
    public static final boolean wallpaperAccents = Build.VERSION.SDK_INT >= 31;
    public static final boolean bluetoothSupported = Build.VERSION.SDK_INT >= 31;
    public static final boolean supportsFusedProvider = Build.VERSION.SDK_INT >= 31;
    /**
     * Level 33 is Android 13, where posting notifications became a runtime permission.
     */
    public static final boolean usePinItemRequestHelper = Build.VERSION.SDK_INT >= 33;
    public static final boolean trialEnabled = Build.VERSION.SDK_INT >= 33;
    public static final boolean splashScreenSupported = Build.VERSION.SDK_INT >= 33;
    public static final boolean useBundleCompat = Build.VERSION.SDK_INT >= 33;
    public static final boolean showPackageSource = Build.VERSION.SDK_INT >= 33;
    public static final boolean requiresNotificationPermission = Build.VERSION.SDK_INT >= 33;
    public static final boolean MESSAGING_USER_ENABLED = Build.VERSION.SDK_INT >= 33;
    public static final boolean useNewApi = Build.VERSION.SDK_INT >= 33;
    /**
     * Level 34 is Android 14.
     */
    public static final boolean explicitGcFlag = Build.VERSION.SDK_INT >= 34;
    /**
     * Level 35 is Android 15, which added private space.
     */
    public static final boolean privateSpaceEnabled = Build.VERSION.SDK_INT >= 35;
    public static final boolean privateSpaceSupported = Build.VERSION.SDK_INT >= 35;
    public static final boolean useQueryBuilder = Build.VERSION.SDK_INT >= 35;

    /**
     * Private, so the class cannot be instantiated; only its static flags are used.
     */
    private BuildFlags() {
    }
}
