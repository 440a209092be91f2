/*
 * Holds boolean capability switches. Most are computed once, when the class initialises, by
 * comparing Build.VERSION.SDK_INT with a fixed API level, so every later read is a plain field
 * read. Fields run in ascending level from 23 to 35, with two exceptions: muzeiDisabled is a
 * constant false, and showNetworkRetry tests level 23 among the level-34 and level-35 entries. No
 * field tests level 32. The class cannot be instantiated.
 */
package app.launcher;

import android.os.Build;

/**
 * Platform capabilities, read once from the running SDK level.
 */
public final class FeatureFlags {
    /**
     * These three fields share one test, true from API 23, so on any given device they always hold
     * the same value.
     */
    public static final boolean enabled = Build.VERSION.SDK_INT >= 23;
    public static final boolean useNetworkCapabilities = Build.VERSION.SDK_INT >= 23;
    public static final boolean carExtenderFlag = Build.VERSION.SDK_INT >= 23;
    // Before N, NotificationListenerService callbacks arrive on binder threads.
    public static final boolean callbacksOnMainThread = Build.VERSION.SDK_INT >= 24;
    /**
     * Together with callbacksOnMainThread, every field down to supportsWallpaperId turns true at
     * API 24.
     */
    public static final boolean messagingFlag = Build.VERSION.SDK_INT >= 24;
    public static final boolean hasManagedAvailability = Build.VERSION.SDK_INT >= 24;
    public static final boolean meteredCheckEnabled = Build.VERSION.SDK_INT >= 24;
    public static final boolean supportsEnterpriseContacts = Build.VERSION.SDK_INT >= 24;
    public static final boolean supportsLocaleList = Build.VERSION.SDK_INT >= 24;
    public static final boolean useBufferedCopy = Build.VERSION.SDK_INT >= 24;
    public static final boolean supportsWallpaperId = Build.VERSION.SDK_INT >= 24;
    /**
     * Both fields turn true at API 25.
     */
    public static final boolean shortcutManagerEnabled = Build.VERSION.SDK_INT >= 25;
    public static final boolean shortcutsSupported = Build.VERSION.SDK_INT >= 25;
    /**
     * These three fields turn true at API 26.
     */
    public static final boolean useChannels = Build.VERSION.SDK_INT >= 26;
    public static final boolean edgeToEdge = Build.VERSION.SDK_INT >= 26;
    public static final boolean notificationSummarySupported = Build.VERSION.SDK_INT >= 26;
    /**
     * Unlike its neighbours, this is a compile-time constant. javac inlines false into the classes
     * that read it, so changing it needs those classes recompiled, and code guarded by it can be
     * left out of the build.
     */
    public static final boolean muzeiDisabled = false;
    /**
     * These four fields turn true at API 27.
     */
    public static final boolean wallpaperSupported = Build.VERSION.SDK_INT >= 27;
    public static final boolean supportsWallpaperColors = Build.VERSION.SDK_INT >= 27;
    public static final boolean autoSupported = Build.VERSION.SDK_INT >= 27;
    public static final boolean hybridBackground = Build.VERSION.SDK_INT >= 27;
    /**
     * From here through wellbeingSurvey, every field turns true at API 28, so they never differ
     * from one another on a device.
     */
    public static final boolean isAndroid9OrLater = Build.VERSION.SDK_INT >= 28;
    public static final boolean supportsQuietMode = Build.VERSION.SDK_INT >= 28;
    public static final boolean groupConversationFlag = Build.VERSION.SDK_INT >= 28;
    public static final boolean useSuspended = Build.VERSION.SDK_INT >= 28;
    public static final boolean usePersonApi = Build.VERSION.SDK_INT >= 28;
    public static final boolean widgetEditSupported = Build.VERSION.SDK_INT >= 28;
    public static final boolean monospaceEnabled = Build.VERSION.SDK_INT >= 28;
    public static final boolean debugMode = Build.VERSION.SDK_INT >= 28;
    public static final boolean showGooglePlayNote = Build.VERSION.SDK_INT >= 28;
    public static final boolean ACCESSIBILITY_HEADINGS = Build.VERSION.SDK_INT >= 28;
    public static final boolean wellbeingSurvey = Build.VERSION.SDK_INT >= 28;
    /**
     * Q and every field down to ignoreLowRam turn true at API 29.
     */
    public static final boolean Q = Build.VERSION.SDK_INT >= 29;
    public static final boolean followSystem = Build.VERSION.SDK_INT >= 29;
    public static final boolean hasSettingsPanel = Build.VERSION.SDK_INT >= 29;
    public static final boolean hasFlagSupport = Build.VERSION.SDK_INT >= 29;
    public static final boolean smartRepliesFlag = Build.VERSION.SDK_INT >= 29;
    public static final boolean useSmartFeatures = Build.VERSION.SDK_INT >= 29;
    public static final boolean usageAccessCheck = Build.VERSION.SDK_INT >= 29;
    public static final boolean testMode = Build.VERSION.SDK_INT >= 29;
    public static final boolean ignoreLowRam = Build.VERSION.SDK_INT >= 29;
    /**
     * R and the fields down to requestInsetsOnCreate turn true at API 30.
     */
    public static final boolean R = Build.VERSION.SDK_INT >= 30;
    public static final boolean hasCodename = Build.VERSION.SDK_INT >= 30;
    public static final boolean useShortcuts = Build.VERSION.SDK_INT >= 30;
    public static final boolean useConversations = Build.VERSION.SDK_INT >= 30;
    public static final boolean shortcutFlag = Build.VERSION.SDK_INT >= 30;
    public static final boolean requestInsetsOnCreate = Build.VERSION.SDK_INT >= 30;
    /**
     * S and the fields down to animatedThemeEnabled turn true at API 31.
     */
    public static final boolean S = Build.VERSION.SDK_INT >= 31;
    public static final boolean materialYou = Build.VERSION.SDK_INT >= 31;
    public static final boolean materialYouEnabled = Build.VERSION.SDK_INT >= 31;
    public static final boolean transitionsEnabled = Build.VERSION.SDK_INT >= 31;
    public static final boolean animatedThemeEnabled = Build.VERSION.SDK_INT >= 31;
    /**
     * These seven fields need API 33. Since no field tests level 32, a level-32 device reads them
     * as false while the level-31 fields read true.
     */
    public static final boolean notificationPermissionRequired = Build.VERSION.SDK_INT >= 33;
    public static final boolean isPreview = Build.VERSION.SDK_INT >= 33;
    public static final boolean largeIconFlag = Build.VERSION.SDK_INT >= 33;
    public static final boolean useIntentExtras = Build.VERSION.SDK_INT >= 33;
    public static final boolean themedIcons = Build.VERSION.SDK_INT >= 33;
    public static final boolean QUERY_FLAGS = Build.VERSION.SDK_INT >= 33;
    public static final boolean closeAnimationSupported = Build.VERSION.SDK_INT >= 33;
    // ACTION_PROFILE_AVAILABLE and ACTION_PROFILE_UNAVAILABLE need API 34.
    public static final boolean hasProfileApi = Build.VERSION.SDK_INT >= 34;
    /**
     * These fields share the API 34 test of hasProfileApi above.
     */
    public static final boolean samsungExempt = Build.VERSION.SDK_INT >= 34;
    public static final boolean useNewApi = Build.VERSION.SDK_INT >= 34;
    public static final boolean forceSecure = Build.VERSION.SDK_INT >= 34;
    public static final boolean basicActivityOptions = Build.VERSION.SDK_INT >= 34;
    public static final boolean canAllowBackgroundStart = Build.VERSION.SDK_INT >= 34;
    /**
     * Tests level 23, so on every device it equals enabled, even though it sits among the level-34
     * and level-35 flags.
     */
    public static final boolean showNetworkRetry = Build.VERSION.SDK_INT >= 23;
    /**
     * The last four fields turn true at API 35.
     */
    public static final boolean privateSpaceEnabled = Build.VERSION.SDK_INT >= 35;
    public static final boolean unlockedPrivateSpaceEnabled = Build.VERSION.SDK_INT >= 35;
    public static final boolean archiveSupport = Build.VERSION.SDK_INT >= 35;
    public static final boolean archiveCompatEnabled = Build.VERSION.SDK_INT >= 35;

    /**
     * Private, so the class is used only through its static fields.
     */
    private FeatureFlags() {
    }
}
