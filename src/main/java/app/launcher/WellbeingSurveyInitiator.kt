/*
 * Runs a wellbeing survey flow through a series of dialogs and offers a tip that is gated by a
 * preference bit. The constructor registers the object with the initiative manager for the
 * first-survey event. A change to any of four preference keys registers it again. accepts shows
 * the tip only while the sleep survey is enabled and bit 1 of the flags int is clear, and the
 * tip's action launches maybeShowSurvey. That flow can run refreshAppUsage, which offers long-used
 * apps for selection, and then sets the bit, which ends eligibility.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import app.launcher.atdCZvLdmw4
import app.launcher.d0qQFiPK9a8
import dralalio.launcher.R
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Initiator that checks for the "wellbeing" survey, and manages its post-survey state. */
class WellbeingSurveyInitiator(
    remoteConfig: RemoteConfig,
    private val initiativeManager: InitiativeManager,
    private val usageAccess: UsageAccess,
    private val tipFactory: TipFactory,
    private val groveRepo: GroveRepository,
    private val appScope: d0qQFiPK9a8,
    private val preferences: SharedPreferences,
    private val surveyStarter: SurveyStarter,
    private val permissionChecker: PermissionChecker,
    private val usageRepo: UsageRepository,
    private val surveyPrompt: SurveyPrompt,
    private val mainDispatcher: atdCZvLdmw4,
    private val stats: Stats,
    private val dialogHost: SurveyDialogHost,
    private val surveyResultHandler: SurveyResultHandler,
    private val delayer: Delayer
) :
    ItemProvider,
    TipActionListener,
    SharedPreferences.OnSharedPreferenceChangeListener {
    init {
        // Passing this out of the constructor is allowed here because every field that accepts and
        // provide read is a constructor property, assigned before this block runs.
        @Suppress("LeakingThis")
        initiativeManager.updateListener(BatchEvent.WELLBEING_INITIATIVE_FIRST_SURVEY, this)
        // Only the four keys matched in onSharedPreferenceChanged trigger a new registration;
        // other keys are ignored.
        preferences.registerOnSharedPreferenceChangeListener(this)
        remoteConfig.listeners.register(this)
    }

    // Shows the survey prompt if we meet all the conditions
    suspend fun maybeShowSurvey() {
        // The willingness answer picks the path: POSITIVE runs the survey, NEGATIVE defers to the
        // result handler, and ZERO does nothing.
        when (askSurveyResponse()) {
            SignValue.POSITIVE -> {
                val showed = surveyStarter.requestStart(true) { WellbeingSurveySheet() }
                // If the sheet was not shown, nothing is stored, so accepts keeps offering the
                // tip.
                if (!showed) return
                if (!usageAccess.isSleepSurveyEnabled()) return
                if (FeatureFlags.wellbeingSurvey && permissionChecker.isEnabled()) {
                    // A failed usage read gives null and the flow carries on; a POSITIVE answer
                    // returns before the flag bit is set.
                    when (refreshAppUsage(showTip = false).getOrNull()) {
                        null -> Unit
                        SignValue.POSITIVE -> return
                        SignValue.ZERO -> Unit
                        SignValue.NEGATIVE -> {
                            // Cooldown of one day
                            preferences.edit {
                                // 86400000 ms is 24 hours, so a call made at time t stores t plus
                                // one day.
                                putLong(
                                    "dralalio.launcher.key.APP_USE_SURVEY_NEXT_COOLDOWN_EXPIRATION",
                                    System.currentTimeMillis() + 86400000L
                                )
                            }
                        }
                    }
                }
                if (!usageAccess.isSleepSurveyEnabled()) return
                // There is a two-second pause between the survey and marking it done.
                delayer.delay(2000L)
                // Bit 1 of the flags marks the first survey as done
                preferences.edit {
                    var value = preferences.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0)
                    // OR keeps the other bits: stored 4 becomes 5.
                    value = value or 1
                    putInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", value)
                }
            }
            SignValue.NEGATIVE -> {
                // When the handler reports POSITIVE, the first survey counts as done; otherwise
                // the willingness dialog is asked again.
                if (surveyResultHandler.updateSleepSurveyFlag() == SignValue.POSITIVE) {
                    preferences.edit {
                        putInt(
                            "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS",
                            preferences.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0) or 1
                        )
                    }
                } else {
                    maybeShowSurvey()
                }
            }
            SignValue.ZERO -> Unit // Don't proceed
        }
    }

    override fun provide(event: BatchEvent, tipContext: ProviderCallback): BatchActionResult {
        // Any other event throws IllegalArgumentException.
        require(event == BatchEvent.WELLBEING_INITIATIVE_FIRST_SURVEY)
        return tipFactory.createWithIcon(
            tipContext,
            R.string.wi_survey_onboarding_tip_message,
            null,
            R.string.button_show_me_how,
            R.drawable.ic_ip_act_survey
        ) { appScope.launch { maybeShowSurvey() } }
    }

    /**
     * Offers the apps used for at least ten minutes (at most six, longest first) for the app use
     * survey and stores which of them were picked.
     */
    suspend fun refreshAppUsage(showTip: Boolean): Result<SignValue> {
        val minDuration = 10.minutes
        // With durations of 30, 5 and 12 minutes, the list becomes 30 then 12; at most six entries
        // remain.
        val beforeChecks = readSurveyFlags()
            .getOrElse { ex ->
                ex as UnknownAppUseException
                // Usage could not be read, so the user is told and the exception is returned as
                // the failure.
                dialogHost.showMessage { UsageReportUnavailableDialog() }
                return Result.failure(ex)
            }
            .filter { (_, duration) -> duration >= minDuration }
            .sortedByDescending { (_, duration) -> duration }
            .take(6)
        // No app reached ten minutes, so the same dialog is shown and a failure is returned.
        if (beforeChecks.isEmpty()) {
            dialogHost.showMessage { UsageReportUnavailableDialog() }
            return Result.failure(
                NoSuchElementException("No apps with a duration of at least $minDuration")
            )
        }
        val selection = AppSelection()
        val response = dialogHost.showDialog { AppUseSurveyDialog(beforeChecks, selection) }
        when (response.value) {
            SignValue.POSITIVE -> {
                val trackedApps = beforeChecks.map { it.first }
                // These are the offered apps that are absent from response.installed; they are
                // stored as the survey list.
                val sleepAsCtaAppsMissing = trackedApps.filterNot(response.installed::contains)
                groveRepo.showSleepAsCta.updatePinkiesWhenDiffers(response.installed, false)
                groveRepo.showSurveyCta.updatePinkiesWhenDiffers(sleepAsCtaAppsMissing, false)
                if (showTip) {
                    delayer.delay(timeMillis = 2000L)
                }
            }
            SignValue.NEGATIVE -> {
                // A refusal empties both stored lists and updates the sleep survey flag.
                groveRepo.showSleepAsCta.clear()
                groveRepo.showSurveyCta.clear()
                surveyResultHandler.updateSleepSurveyFlag()
            }
            // A neutral answer shows the dialog again, now with showTip set, so a later positive
            // answer pauses for two seconds.
            SignValue.ZERO -> return refreshAppUsage(showTip = true)
        }
        return Result.success(response.value)
    }

    suspend fun readSurveyFlags(): Result<List<Pair<IconResource, Duration>>> {
        // The usage query runs on the IO dispatcher, away from the caller's thread.
        return withContext(Dispatchers.IO) {
            usageAccess.getSleepAsAndroidUsage(withRetry = false)
        }
    }

    suspend fun askSurveyResponse() =
        dialogHost.showDialog { AreYouWillingToTakeThisThingDialog() }.value

    override fun accepts(event: BatchEvent): Boolean {
        require(event == BatchEvent.WELLBEING_INITIATIVE_FIRST_SURVEY)
        // Flags 2 gives true and flags 3 gives false, as long as the sleep survey is enabled.
        return usageAccess.isSleepSurveyEnabled() &&
            preferences
                .getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0)
                .and(1) != 1
    }

    override fun onAction() {
        initiativeManager.updateListener(
            BatchEvent.WELLBEING_INITIATIVE_FIRST_SURVEY, this
        )
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // A null key does not match any case and returns without action.
        when (key) {
            "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS",
            "dralalio.launcher.key.SLEEP_SURVEY_ENABLED",
            "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME",
            "dralalio.launcher.key.ANALYTICS" -> {
                initiativeManager.updateListener(
                    BatchEvent.WELLBEING_INITIATIVE_FIRST_SURVEY, this
                )
            }
            else -> return
        }
    }
}
