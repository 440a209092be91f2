/*
 * Offers a default-launcher reminder dialog once sixteen hours have passed since the stored trial
 * start time. accepts decides whether the dialog may appear, provide builds and shows it, and the
 * dialog button launches handleReminder in scope. handleReminder clears the stored start time on a
 * POSITIVE or NEGATIVE license result. A change to that key reaches onSharedPreferenceChanged,
 * which hands this provider to actionDispatcher again for the reminder event.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultLauncherReminder(
    sharedPreferences: SharedPreferences,
    @JvmField val scope: CoroutineScope,
    val actionDispatcher: ListenerRegistry,
    val launcherChecker: AuthService,
    val notificationFractionWorker: Orientation,
    val rootView: PrefsListener
) : ItemProvider,
    SharedPreferences.OnSharedPreferenceChangeListener {

    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun accepts(event: BatchEvent): Boolean {
        require(event == BatchEvent.CONFIRM_DEFAULT_LAUNCHER_REMINDER)
        val trial = rootView as DefaultLauncherTrial
        // Example: a start time of 1,000 ms becomes eligible once the clock passes 57,601,000 ms.
        // A missing key reads as 0.
        return trial.isTrialStarted() &&
            trial.sharedPreferences.getLong(TRIAL_START_TIMESTAMP_KEY, 0L) + REMINDER_SHOW_DELAY < System.currentTimeMillis()
    }

    override fun provide(
        event: BatchEvent,
        args: ProviderCallback
    ): BatchActionResult {
        require(event == BatchEvent.CONFIRM_DEFAULT_LAUNCHER_REMINDER)
        val title = concatStrings(
            args.context as Context,
            R.string.concatenation_dot,
            R.string.niagara_launcher,
            R.string.keep_new_default_launcher_dialog_title,
        )
        // The click handler is a plain function, so it starts a coroutine in scope rather than
        // calling the suspending handleReminder directly.
        val action: () -> Unit = { scope.launch { handleReminder() } }
        return args.ads.showDialog(
            args,
            title = title,
            buttonTextRes = R.string.button_more,
            iconRes = R.drawable.ic_ip_act_home,
            onClick = action,
        )
    }

    suspend fun handleReminder() {
        // On NEUTRAL the stored start time is left untouched, so the trial state stays as it was.
        when (checkLicense(launcherChecker, SwitchTask(15))) {
            SignValue.POSITIVE -> {
                val editor = (rootView as DefaultLauncherTrial).sharedPreferences.edit()
                editor.putLong(TRIAL_START_TIMESTAMP_KEY, 0L)
                editor.apply()
                (notificationFractionWorker as DefaultLauncherPresenter).isNiagaraDefault()
            }
            SignValue.NEUTRAL -> Unit
            SignValue.NEGATIVE -> {
                val editor = (rootView as DefaultLauncherTrial).sharedPreferences.edit()
                editor.putLong(TRIAL_START_TIMESTAMP_KEY, 0L)
                editor.apply()
            }
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == TRIAL_START_TIMESTAMP_KEY) {
            // Writing the timestamp key also triggers this, including the resets in
            // handleReminder, so the dispatcher receives this provider again after each such
            // write.
            actionDispatcher.updateListener(BatchEvent.CONFIRM_DEFAULT_LAUNCHER_REMINDER, this)
        }
    }

    companion object {
        private const val TRIAL_START_TIMESTAMP_KEY =
            "dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP"
        private const val REMINDER_SHOW_DELAY = 57_600_000L // 16 hours
    }
}
