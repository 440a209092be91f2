/*
 * Runs a survey state machine that cycles through session, pending and cooldown states, driven by
 * usage events, launcher resumes, tracked-app changes and remote config updates. When the launcher
 * resumes after a long enough session, a background job queries usage stats for tracked packages
 * over that session and picks a candidate app. From it the code builds five duration ranges as
 * answer options and asks the data store to show the survey. Only a successful request moves the
 * state to a cooldown, which is written to preferences so the constructor can restore it. The
 * shared mutable fields are state, trackedPackages, minSessionMillis and lastEventAt.
 */
package dralalio.launcher.usage.survey

import android.content.SharedPreferences
import android.os.SystemClock
import androidx.core.content.edit

import app.launcher.Analytics
import app.launcher.AppChangeListener
import app.launcher.GroupKey
import app.launcher.AppContainer
import app.launcher.AppOveruseSurveyData
import app.launcher.AppTracker
import app.launcher.AppUsageRepository
import app.launcher.AppUseSurveyCandidate
import app.launcher.BackgroundScope
import app.launcher.DefaultAppContainer
import app.launcher.DefaultAppTracker
import app.launcher.DefaultRuleSet
import app.launcher.DurationRange
import app.launcher.FailureCallback
import app.launcher.FolderRepository
import app.launcher.InstalledApps
import kotlinx.serialization.json.Json
import app.launcher.ObservableAppList
import app.launcher.RemoteConfig
import app.launcher.RemoteConfigListener
import app.launcher.RuleSet
import app.launcher.SurveyCooldown
import app.launcher.SurveyDataStore
import app.launcher.SurveyPending
import app.launcher.SurveySession
import app.launcher.SurveyState
import app.launcher.SurveyToken
import app.launcher.BatchActionResult
import app.launcher.TipBuilder
import app.launcher.ProviderCallback
import app.launcher.ItemProvider
import app.launcher.BatchEvent
import app.launcher.TipUpdates
import app.launcher.TrackedApp
import app.launcher.TrackedAppsListener
import app.launcher.UsageEventListener
import app.launcher.UsageStatsRepository
import app.launcher.UsageStatsSource

import dralalio.launcher.R
import dralalio.launcher.usage.stats.UnknownAppUseException

import kotlin.NoWhenBranchMatchedException
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/**
 * Schedules the unwanted app use survey ([TipType.APP_USE_SURVEY]). A survey is offered when
 * the session lasted at least the minimum session length and a tracked app was used longer
 * than that during it. After a survey, a random cooldown follows.
 */
internal class AppUseSurveyScheduler(
    private val dataStore: SurveyDataStore,
    private val remoteConfig: RemoteConfig,
    private val preferences: SharedPreferences,
    private val scope: UsageStatsSource,
    private val container: AppContainer,
    private val vibrator: TipBuilder,
    private val eventBus: TipUpdates,
    private val tracker: AppTracker,
    private val analytics: Analytics,
    @JvmField val backgroundScope: BackgroundScope,
    private val appUsageRepository: AppUsageRepository,
    folder: FolderRepository,
    private val rules: RuleSet,
    private val installedApps: InstalledApps,
    private val json: Json,
    @JvmField val failureCallback: FailureCallback,
) : UsageEventListener, ItemProvider, AppChangeListener, TrackedAppsListener, RemoteConfigListener {

    /**
     * Package names of the tracked apps, rebuilt only when the tracked list itself changes;
     * findSurvey reads the reference once per search.
     */
    private var trackedPackages: Set<String> = loadTrackedPackages()
    /**
     * Defaults to 600,000 ms (10 minutes), the same value onRemoteConfigUpdated uses as its
     * fallback.
     */
    private var minSessionMillis: Long =
        remoteConfig.getLong("unwanted_app_use_survey_min_session") ?: 600_000L
    /**
     * Elapsed-realtime milliseconds of the last type 2 event, which type 1 events use to detect
     * long gaps.
     */
    private var lastEventAt: Long = SystemClock.elapsedRealtime()
    /**
     * SurveyCooldown holds a wall-clock expiry while SurveySession holds an elapsed-realtime
     * start. A missing key reads as 0, which is never in the future, so a new session starts.
     */
    @JvmField var state: SurveyState = run {
        val expirationTimestamp =
            preferences.getLong("dralalio.launcher.key.APP_USE_SURVEY_NEXT_COOLDOWN_EXPIRATION", 0)
        if (expirationTimestamp > System.currentTimeMillis())
            SurveyCooldown(expirationTimestamp)
        else
            SurveySession(SystemClock.elapsedRealtime())
    }

    /**
     * The casts to concrete types throw ClassCastException if other implementations are passed in.
     */
    init {
        (container as DefaultAppContainer).usageEvents.listeners.add(this)
        (rules as DefaultRuleSet).listeners.add(this)
        (tracker as DefaultAppTracker).addListener(this)
        remoteConfig.listeners.add(this)
    }

    override fun onLauncherPaused() {}
    override fun onAppsChanged(
        installed: Set<String>,
        updated: Set<String>,
        uninstalled: Set<String>
    ) {}

    fun loadTrackedPackages(): Set<String> =
        (tracker as DefaultAppTracker).trackedApps.map { it.component.packageName }.toSet()

    override fun onTrackedAppsChanged(
        which: ObservableAppList,
        added: List<TrackedApp>,
        modified: List<TrackedApp>,
        removed: List<TrackedApp>,
        allAdded: List<TrackedApp>,
        addFolderId: Boolean,
        immediately: Boolean
    ) {
        // Change notifications for any other observable list are ignored.
        if (which == (tracker as DefaultAppTracker).trackedApps)
            trackedPackages = loadTrackedPackages()
    }

    override fun onRemoteConfigUpdated() {
        minSessionMillis = remoteConfig.getLong("unwanted_app_use_survey_min_session") ?: (10 * 60_000L)
    }

    /**
     * Type 1 may start a new session, type 2 only records the time, and any other type throws.
     */
    override fun onUsageEvent(type: Int, timestamp: Long, elapsed: Long) {
        when (type) {
            1 -> when (val _s = state) {
                is SurveySession -> {
                    val ongoingSessionsNeverEnd = 10.minutes.inWholeMilliseconds
                    // Example: lastEventAt 1,000,000 and elapsed 1,700,000 give a gap of 700,000 >
                    // 600,000, so the new session starts at 1,400,000.
                    if (elapsed - lastEventAt > ongoingSessionsNeverEnd) {
                        // No event for a long time: start over with a session that began half of it ago.
                        updateState(SurveySession(elapsed - ongoingSessionsNeverEnd / 2))
                    }
                }
                is SurveyCooldown -> {
                    // The wall-clock event time is compared with the stored expiry, and the new
                    // session is backdated 5 minutes, so with the default minimum only 5 more
                    // minutes are needed.
                    if (timestamp > _s.expiresAt) {
                        // The cooldown is over, a new session begins.
                        updateState(SurveySession(elapsed - 5.minutes.inWholeMilliseconds))
                    }
                }
                is SurveyPending -> Unit // Do nothing.
            }
            2 -> lastEventAt = elapsed
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onLauncherResumed() {
        val now = SystemClock.elapsedRealtime()
        when (val _s = state) {
            is SurveySession -> {
                // Example: startedAt 1,000,000 with a 600,000 minimum becomes eligible once now
                // reaches 1,600,000.
                if (_s.startedAt + minSessionMillis <= now) {
                    // Enough session time for a survey.
                    backgroundScope.launch {
                        // Nothing changes the state here unless showSurvey gets its request
                        // accepted, so a failed search is retried on the next resume.
                        findSurvey(System.currentTimeMillis(), now, _s.startedAt)?.let { showSurvey(it) }
                    }
                }
            }
            is SurveyPending -> {
                backgroundScope.launch {
                    // Identity check on the captured instance, so a state set in the meantime is
                    // not overwritten.
                    if (state === _s)
                        updateState(SurveySession(now))
                }
            }
            is SurveyCooldown -> {}
        }
    }

    private suspend fun findSurvey(now: Long, elapsedNow: Long, sessionStart: Long): AppUseSurveyCandidate? {
        // Wall clock time at which the session started.
        val start = now - (elapsedNow - sessionStart)
        val packages = trackedPackages
        if (packages.isEmpty()) return null
        val range = start until now
        val minSession = minSessionMillis.toDuration(DurationUnit.MILLISECONDS)
        // Any failure is cast to UnknownAppUseException, and any other type makes the cast throw
        // before the callback runs.
        val stats = (scope as UsageStatsRepository).queryStats(range, packages).getOrElse {
            it as UnknownAppUseException
            failureCallback.onFailure()
            return null
        }
        // The most recently used app among those used longer than the minimum session.
        val candidates = stats.values.filter { it.totalTime > minSession }
        if (candidates.isEmpty()) return null
        val candidate = candidates.maxBy { it.lastUsed }
        val component = GroupKey(candidate.packageName, appUsageRepository.currentUser)
        // The lookup matches both the package and the current user.
        val app = withContext(Dispatchers.IO) {
            (tracker as DefaultAppTracker).trackedApps.firstOrNull { it.component == component }
        }

        if (app != null) {
            val surveyExpirationTimestamp =
                remoteConfig.getLong("unwanted_app_use_survey_expiration")
                    ?: 30.minutes.inWholeMilliseconds

            // Example: lastUsed 9,000,000 with the default 1,800,000 expiry allows a survey until
            // now reaches 10,800,000.
            if (now <= candidate.lastUsed + surveyExpirationTimestamp)
                return AppUseSurveyCandidate(app, candidate)
        }
        return null
    }

    suspend fun showSurvey(info: AppUseSurveyCandidate) {
        val stats = info.stats
        val token = SurveyToken()
        val totalTime = stats.totalTime
        // Example: 47 min 40 s rounds to 48 minutes.
        val rounded = roundDuration(1, totalTime)
        // Uses of two hours or more are rounded to 5 minutes.
        val precision = if (rounded.inWholeHours >= 2) 2 else 1
        // Example: 48 minutes gives a step of 9 min 36 s and ranges 0–10, 10–19, 19–29, 29–38 and
        // 38–48. The last upper bound is not rounded, so it equals the rounded total.
        val step = rounded / 5
        val options = (0 until 5).map { i ->
            val from = roundDuration(precision, step * i)
            val to = if (i < 4) roundDuration(precision, step * (i + 1)) else step * (i + 1)
            DurationRange(from, to)
        }
        val serializer: KSerializer<AppOveruseSurveyQuestionReference> =
            AppOveruseSurveyQuestionReference.serializer()
        // Keeps the raw first and last use and the unrounded total in milliseconds, serialized to
        // a JSON string.
        val reference = AppOveruseSurveyQuestionReference(
            stats.firstUsed,
            stats.lastUsed,
            totalTime.inWholeMilliseconds
        )
        val questionReference = json.encodeToString(serializer, reference)

        val input = AppOveruseSurveyData(token, rounded, info, questionReference, options)
        // If the request is refused, the state stays a session and a later resume can try again.
        if (dataStore.requestSurvey(false) { input })
            updateState(SurveyCooldown(nextCooldownExpiration()))
    }

    override fun provide(type: BatchEvent, params: ProviderCallback): BatchActionResult {
        // Any other event type throws IllegalArgumentException.
        require(type == BatchEvent.APP_USE_SURVEY)
        val message =
            params.context.getString(R.string.wi_survey_unwanted_app_use_recent_session_tip_message)
        // Pressing the tip's button runs the same path as a launcher resume.
        val handler = { onLauncherResumed() }
        return vibrator.createTip(params, 0, message, R.string.button_let_us_know, R.drawable.ic_ip_act_survey, handler)
    }

    override fun accepts(type: BatchEvent): Boolean {
        require(type == BatchEvent.APP_USE_SURVEY)
        // The tip is offered only while a survey is pending.
        return state is SurveyPending
    }

    fun updateState(state: SurveyState) {
        // The state is set before notifying, so listeners calling accepts see the new value. Only
        // cooldowns are persisted, so a session or pending state is rebuilt by the constructor
        // after a restart.
        this.state = state
        eventBus.notifyChanged(BatchEvent.APP_USE_SURVEY, this)
        when (state) {
            is SurveyCooldown -> preferences.edit {
                putLong("dralalio.launcher.key.APP_USE_SURVEY_NEXT_COOLDOWN_EXPIRATION", state.expiresAt)
            }
            is SurveySession, is SurveyPending -> {}
        }
    }

    fun nextCooldownExpiration(): Long {
        val minMillis = remoteConfig.getLong("unwanted_app_use_survey_cooldown_min") ?: 16.hours.inWholeMilliseconds
        // A negative minimum is clamped to 0, and the maximum is forced to at least minimum + 1 so
        // Random.nextLong gets a non-empty range. Example: min 5 h and max 3 h give exactly 5 h.
        val minTime = if (minMillis < 0) 0L else minMillis
        val maxTime = (remoteConfig.getLong("unwanted_app_use_survey_cooldown_max")
            ?: 32.hours.inWholeMilliseconds)
            .let { if (it < minTime + 1) minTime + 1 else it }
        // With the defaults, the cooldown ends between 16 h (inclusive) and 32 h (exclusive) after
        // now.
        return System.currentTimeMillis() + Random.nextLong(minTime, maxTime)
    }

    companion object {
        /** Rounds to the nearest minute (precision 1) or to the nearest 5 minutes (precision 2). */
        fun roundDuration(precision: Int, duration: Duration): Duration {
            val minutesPeriod = DurationUnit.MINUTES
            when (precision) {
                1 -> {
                    // Whole minutes are truncated first, and the leftover seconds decide whether
                    // to round up; for example, 9 min 36 s gives 10.
                    val m = duration.toLong(minutesPeriod)
                    val s = duration.inWholeSeconds - m * 60

                    if (s >= 30) // >= 0.5 min
                        return (m + 1).toDuration(minutesPeriod)

                    return m.toDuration(minutesPeriod)
                }
                2 -> {
                    // Seconds are dropped before rounding, so 37 min 59 s counts as 37 and gives
                    // 35, while 38 gives 40.
                    val res = duration.toLong(minutesPeriod)
                    val m5 = res % 5
                    val ceil = if (m5 >= 3) res + 5 else res
                    return (ceil - m5).toDuration(minutesPeriod)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
