/*
 * Reads the license state via the scope holder and, for NEGATIVE only, stores false under the
 * sleep-survey key before returning the state.
 */
package app.launcher

import android.content.SharedPreferences

class SleepSurveyChecker(
    private val preferences: SharedPreferences,
    private val scopeHolder: CoroutineScopeHolder
) : Alarms {

    suspend fun updateSleepSurveyFlag(): SignValue {
        val state = readValue(scopeHolder) { it.licenseState }

        // The sleep survey is switched off for this state only.
        when (state) {
            SignValue.NEGATIVE -> ActionDispatcher.saveBoolean(preferences, SLEEP_SURVEY_ENABLED, false)
            else -> Unit
        }

        return state
    }

    companion object {
        /**
         * Key for the stored flag; non-NEGATIVE states leave any stored value as it was.
         */
        const val SLEEP_SURVEY_ENABLED = "dralalio.launcher.key.SLEEP_SURVEY_ENABLED"
    }
}
