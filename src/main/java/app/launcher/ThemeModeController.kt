/*
 * Keeps the launcher's dark-background settings in step with the ids returned by a
 * ThemeSettingsAction query, and turns background and text color ids into label strings.
 * applyThemeMode reads the current mode, queries through the listener, updates the
 * black-as-dark-theme flag and stores the new mode. The casts require controlled to be a
 * ThemeManager, listener an EventBus and activitySource an EasterEggHost.
 */
package app.launcher

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope

/**
 * Manages the behavior of the theme mode setting of the launcher.
 */
class ThemeModeController(
        private val dispatcher: CoroutineScope,
        private val context: Context,
        private val controlled: BroadcastHandler,
        private val listener: AuthService,
        private val activitySource: ActivityLauncher,
        private val lifecycleOwner: Analytics3
) : SupportItem15 {

    /** The theme manager, as the settings sheets read it. */
    @JvmField
    val themeStore: BroadcastHandler = controlled

    suspend fun applyThemeMode(activity: Activity) {
        val mode = (controlled as ThemeManager).getDarkBackgroundMode()
        val backgrounds = (listener as EventBus).query(ThemeSettingsAction(
            this, mode)).ids
        // An id of -1 among the results means black must be used as the dark theme.
        val darkThemeRequired = -1 in backgrounds
        val themeManager = controlled as ThemeManager
        if (themeManager.useBlackAsDarkTheme != darkThemeRequired) {
            themeManager.setUseBlackAsDarkTheme(darkThemeRequired)
            // The refresh and recreation only happen when the flag actually changed and the
            // activity is still alive.
            if (ColorResolver2.isAlive(activity)) {
                (activitySource as EasterEggHost).refresh(dispatcher)
                // From P onward the activity is recreated at once; on older versions a
                // RecreateTask is posted to its main looper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) activity.recreate()
                else Handler(activity.mainLooper).post(RecreateTask(0, activity))
            }
        }

        // The new mode is the first id other than -1; if the list is empty or holds only -1, first
        // throws NoSuchElementException.
        val mode2 = backgrounds.first { it != -1 }
        // The mode is written and listeners are notified only when it differs from the mode read
        // at the start.
        if (mode2 != mode) {
            themeManager.setDarkBackgroundMode(mode2)
            themeManager.notifyDarkModeChanged()
        }
    }

    /**
     * Accepts ids 0 to 3; any other id throws SwitchCaseException.
     */
    fun getBackgroundColorLabel(i: Int): CharSequence {
        return context.getText(when (i) {
            1 -> R.string.background_color_light
            2 -> R.string.background_color_dark

            // For id 0, followSystem takes priority; otherwise it is automatic when autoSupported
            // is false and hybrid when it is true, which is the same label as id 3.
            0 ->
                if (FeatureFlags.followSystem) R.string.background_color_system
                else if (!FeatureFlags.autoSupported) R.string.background_color_automatic
                else R.string.background_color_hybrid

            3 -> R.string.background_color_hybrid

            else -> throw SwitchCaseException(i)
        })
    }

    @Suppress("unused")
    fun getTextColorLabel(i: Int): CharSequence {
        // Accepts ids 0 to 2; any other id throws SwitchCaseException.
        return context.getText(when (i) {
            1 -> R.string.text_color_light
            2 -> R.string.text_color_dark
            0 -> R.string.text_color_automatic
            else -> throw SwitchCaseException(i)
        })
    }

    companion object
}
