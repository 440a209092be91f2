package app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Calendar

/**
 * The yearly usage statistics ("your year in numbers"): whether they can be shown, the year they
 * cover, and the home card that offers them (NewYearTipProvider, registered for
 * BatchEvent.NEW_YEAR_STATISTICS on [events]).
 */
class LicenseChecker(
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val snapshot: DependencySnapshot,
    @JvmField val events: ListenerRegistry,
    @JvmField val appSettings: AppSettings,
) {
    @JvmField
    val newYearTipProvider = NewYearTipProvider(preferences, context, snapshot, this)

    /**
     * The statistics are read from the system's usage events, so they exist only with usage
     * access granted, on Android Q and above (as the wellbeing usage collection).
     */
    fun isAvailable(): Boolean = ApiLevel.isAtLeastQ && appSettings.hasUsageStatsPermission()

    /** The settings screen's name for [isAvailable]: the yearly statistics entry shows only then. */
    fun isLicensed(): Boolean = isAvailable()

    /**
     * Records whether the home card has been shown this year ([shown] false forgets it, so the card
     * is offered again) and lets the card follow at once.
     */
    fun verify(shown: Boolean) {
        preferences.edit {
            if (shown) {
                putLong(KEY_LAST_TIP_SHOWN_TIME, System.currentTimeMillis())
            } else {
                remove(KEY_LAST_TIP_SHOWN_TIME)
            }
        }
        events.update(BatchEvent.NEW_YEAR_STATISTICS, newYearTipProvider)
    }

    companion object {
        /** NewYearTipProvider reads the same key. */
        const val KEY_LAST_TIP_SHOWN_TIME = "dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME"

        /** The year the statistics cover: the current calendar year. */
        @JvmStatic
        fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)
    }
}
