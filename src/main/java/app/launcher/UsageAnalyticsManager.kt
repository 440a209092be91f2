/*
 * Suspending extension that passes a URI straight to the router's handleGetLink.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import dralalio.launcher.usage.report.UsageReportUploadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.Request
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class UsageAnalyticsManager(
        private val context: Analytics,
        private val preferences: SharedPreferences,
        private val ioDispatcher: RemoteConfig,
        private val analyticsRepository: AnalyticsRepository,
        private val surveyRepository: ErrorReporter,
        private val authService: HttpNetworkClient,
        private val workRequestScheduler: RetentionEventScheduler,
        private val appScope: CoroutineScope,
        private val surveyManager: SurveyManager
) : SharedPreferences.OnSharedPreferenceChangeListener, WellbeingInitiative {

    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /*
     * Stores whether the user joined the wellbeing data collection initiative. Declining also
     * records when the join prompt was dismissed.
     */
    fun setWellbeingOptIn(optIn: Boolean) {
        val editor = preferences.edit()
        // Writing version 2 or 0 changes the opt-in key, which fires onSharedPreferenceChanged to
        // schedule or cancel uploads.
        if (optIn) {
            // Set opt in version to the current version.
            editor.putInt(KEY_WELLBEING_INITIATIVE_OPT_IN_VERSION,
                    CURRENT_WELLBEING_INITIATIVE_OPT_IN_VERSION)
        } else {
            // Clear previous opt-in status and set join prompt dismissal time to the current time.
            editor.putInt(KEY_WELLBEING_INITIATIVE_OPT_IN_VERSION, 0)
            editor.putLong(
                    KEY_WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP,
                    System.currentTimeMillis())
        }
        // apply updates the in-memory values at once and writes to disk in the background, so
        // isWellbeingOptedIn sees the new state straight after this call.
        editor.apply()
    }

    // Schedules the usage report upload to run daily, starting after a random delay.
    suspend fun scheduleUsageReportUpload() {
        // The until bound is exclusive, so the first run comes between 12 and just under 36 hours
        // after enqueueing (43200000 ms / 3600000 = 12, 129600000 ms / 3600000 = 36).
        val randomDelay =
                Random.nextLong(USAGE_REPORT_UPLOAD_MIN_DELAY_MS, USAGE_REPORT_UPLOAD_MAX_DELAY_MS)
        // require throws IllegalArgumentException on a negative delay; with the constants below,
        // the smallest value is 12 hours.
        require(randomDelay >= 0)
        val uploadWorkRequest =
                PeriodicWorkRequestBuilder<UsageReportUploadWorker>(
                        USAGE_REPORT_UPLOAD_INTERVAL_DAYS, TimeUnit.DAYS)
                        .setInitialDelay(randomDelay, TimeUnit.MILLISECONDS)
                        .setConstraints(defaultConstraints(workRequestScheduler))
                        .keepResultsForAtLeast(
                                USAGE_REPORT_RESULT_RETENTION_HOURS,
                                TimeUnit.HOURS)
                        .build()
        // The UPDATE policy asks for existing work under this unique name to be updated rather
        // than enqueued a second time, so repeated opt-ins leave one periodic job.
        workRequestScheduler.enqueuePeriodicWork(
                UniqueWorkName.USAGE_REPORT_UPLOAD_PERIODICALLY,
                uploadWorkRequest,
                ExistingPeriodicWorkPolicy.UPDATE)
    }

    /*
     * Returns true if the user opted in to the current version of the wellbeing data collection
     * initiative.
     */
    fun isWellbeingOptedIn(): Boolean {
        // A missing key reads as 0, which never equals version 2, so fresh installs and users who
        // opted in to an older version both count as not opted in.
        val optedInVersion = preferences.getInt(KEY_WELLBEING_INITIATIVE_OPT_IN_VERSION,
                0 /* defaultValue */)
        return optedInVersion == CURRENT_WELLBEING_INITIATIVE_OPT_IN_VERSION
    }

    suspend fun maybeShowSurvey(): Boolean {
        // True only when the user is opted in, the survey is enabled and the remote value is
        // exactly true (null fails). Short-circuiting means updateDefaultState(false) runs only
        // after all three pass, and its result decides the outcome.
        return !(!isWellbeingOptedIn()
                || !context.isSurveyEnabled()
                || ioDispatcher.get(ALLOW_USAGE_REPORT_UPLOAD) != true) && surveyManager.updateDefaultState(false)
    }

    /*
     * Returns whether the Sleep survey is enabled.
     */
    fun isSleepSurveyEnabled(): Boolean {
        // The default of true leaves the sleep survey on for opted-in users until the key is
        // stored as false.
        return (isWellbeingOptedIn()
                && preferences.getBoolean(KEY_SLEEP_SURVEY_ENABLED, true /* defaultValue */))
    }

    // Requests a takeout for the current usage id from the backend.
    suspend fun fetchTakeoutToken(): Any? {
        // The same id goes to createApiToken and into the last path segment, so the token and the
        // URL name one user.
        val remoteUserId = UsageIdHolder(preferences).uuid.toString()

        val token = withContext(Dispatchers.Default) {
            createApiToken(remoteUserId)
        }
        val urlBuilder = HttpUrl.Builder()
        ApiUrls.configure(urlBuilder, false)
        val url = urlBuilder
                .addPathSegment("request-takeout")
                .addPathSegment(remoteUserId)
                .build()
        val request = Request.Builder()
                .url(url)
                .header("X-Niagara-APIToken", token.toString())
                .build()
        // Whatever execute returns is passed back unchanged as Any?.
        return withContext(Dispatchers.IO) {
            authService.execute(request)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // A null key, which Android passes when the preferences are cleared, also returns here.
        if (KEY_WELLBEING_INITIATIVE_OPT_IN_VERSION != key) {
            return
        }
        if (isWellbeingOptedIn()) {
            // The next usage report is due right away.
            val currentTimeMillis = System.currentTimeMillis()
            // The edit block applies the due time before the upload is scheduled.
            preferences.edit {
                putLong(KEY_NEXT_USAGE_REPORT_TIME, currentTimeMillis)
            }
            // scheduleUsageReportUpload suspends, so it is launched on appScope; the listener
            // callback itself cannot suspend.
            appScope.launch { scheduleUsageReportUpload() }
            context.logEvent(USAGE_ANALYTICS_ENABLED)
        } else {
            val usageIdHolder = UsageIdHolder(sharedPreferences)
            // Opting out replaces the stored id with a fresh random UUID and records when that id
            // was generated.
            val usageId = UUID.randomUUID()
            val generationTime = System.currentTimeMillis()
            sharedPreferences.edit {
                putString(KEY_USAGE_ID, usageId.toString())
                putLong(KEY_USAGE_ID_GENERATION_TIME, generationTime)
            }
            usageIdHolder.uuid = usageId
            context.logEvent(USAGE_ANALYTICS_DISABLED)
            // Cancelling by the same unique name stops the periodic upload that
            // scheduleUsageReportUpload enqueued.
            appScope.launch {
                workRequestScheduler.cancelUniqueWork(
                        UniqueWorkName.USAGE_REPORT_UPLOAD_PERIODICALLY)
            }
        }
    }

    companion object {
        const val KEY_WELLBEING_INITIATIVE_OPT_IN_VERSION =
                "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION"
        const val KEY_WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP =
                "dralalio.launcher.key.WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP"
        const val KEY_SLEEP_SURVEY_ENABLED = "dralalio.launcher.key.SLEEP_SURVEY_ENABLED"
        const val KEY_NEXT_USAGE_REPORT_TIME = "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME"
        const val KEY_USAGE_ID = "dralalio.launcher.key.USAGE_ID"
        const val KEY_USAGE_ID_GENERATION_TIME = "dralalio.launcher.key.USAGE_ID_GENERATION_TIME"
        /**
         * Raising this number makes every stored opt-in differ from it, so all users read as not
         * opted in until they opt in again.
         */
        const val CURRENT_WELLBEING_INITIATIVE_OPT_IN_VERSION = 2
        const val ALLOW_USAGE_REPORT_UPLOAD = "allow_usage_report_upload"
        const val USAGE_ANALYTICS_ENABLED = "usage_analytics_enabled"
        const val USAGE_ANALYTICS_DISABLED = "usage_analytics_disabled"
        /**
         * 12 hours and 36 hours in milliseconds, the bounds of the random initial upload delay.
         */
        const val USAGE_REPORT_UPLOAD_MIN_DELAY_MS = 43200000L
        const val USAGE_REPORT_UPLOAD_MAX_DELAY_MS = 129600000L
        const val USAGE_REPORT_UPLOAD_INTERVAL_DAYS = 1L
        const val USAGE_REPORT_RESULT_RETENTION_HOURS = 1L
    }
}
