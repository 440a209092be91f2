/*
 * Decides whether to announce an available app update and runs the update flow. maybeShowUpdateTip
 * passes five checks before it registers an update-available event: a remote flag, the stored
 * dismissed version, a context check run on the IO dispatcher, the availability reported by the
 * update info, and the available version code. resolveUpdateDecision starts the flow on the
 * awaited activity and turns its result into an outcome. onUpdateTipAnswered updates the same
 * notifier under the same event.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import android.content.Context
import android.content.IntentSender
import android.content.SharedPreferences
import dralalio.launcher.util.SwitchCaseException
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager as PlayUpdateManager

class UpdateTipManager(private val remoteConfig: RemoteConfig, private val updateNotifier:ListenerRegistry, @JvmField val context: Context, @JvmField val scope: CoroutineScope, private val updateService: ActivityLauncher, preferences: SharedPreferences, private val dispatcher: Dispatcher){
    /**
     * With LazyThreadSafetyMode.NONE, first access from several threads at once could build more
     * than one instance.
     */
    private val lazyUpdateManager:Lazy<PlayUpdateManager> = lazy(LazyThreadSafetyMode.NONE, DispatchTask(16, this) as () -> PlayUpdateManager)
    /**
     * Backed by the preferences under this key, with 0 as its default.
     */
    private val dismissedAppVersion:Int by PreferenceProperty(preferences, "dralalio.launcher.key.UPDATE_TIP_DISMISSED", 0, 1)

    suspend fun requestUpdateInfo():UpdateInfo? {
        // An InstallException gives null without being reported, and any other exception is
        // reported and also gives null.
        return try {
            AppUpdateInfoLoader.load(this.lazyUpdateManager.value)
        } catch (e:InstallException){
            null
        } catch (e: Exception){
            ErrorReporter2.report(e)
            null
        }
}

suspend fun maybeShowUpdateTip(){
        // Only an explicit true continues, so a missing or false flag stops here.
        if(this.remoteConfig.get<Boolean?>("allow_showing_update_tip") != true){
            return
        }
        if(this.dismissedAppVersion == 1402){
            return
        }
        if(!withContext(Dispatchers.IO, ContextCheckTask(this.context, null))){
            return
        }
        val info:UpdateInfo? = this.requestUpdateInfo()
        // In Play Core, 2 means an update is available; any other availability stops.
        if(info == null || info.updateAvailability() != 2){
            return
        }
        val versionCode:Int? = info.availableVersionCode()
        if(versionCode==null){
            return
        }

        if(versionCode<30){
            return
        }
        this.updateNotifier.register(BatchEvent.NEW_UPDATE_AVAILABLE, Slot0(20, this, info))
}

suspend fun resolveUpdateDecision(appUpdateInfo: UpdateInfo):UpdateOutcome {
        val failed = UpdateOutcome.FAILED_UPDATE
        // This wait sits outside the try, so its failures reach the caller.
        val reference = (this.updateService as EasterEggHost).awaitActivity()
        try {
            val value:PlayUpdateManager = this.lazyUpdateManager.value
            // A cleared reference returns the failed outcome without starting the flow.
            val activity = reference.get() ?: return failed
            value.startUpdateFlow(appUpdateInfo, activity)
        } catch(e:IntentSender.SendIntentException) {
            ErrorReporter2.report(e)
            return failed
        }
        val outcome:UpdateOutcome
        val result = (this.updateService as EasterEggHost).awaitResult(5408)
        if (result != null) {
            // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED, and 1 is the in-app update
            // failure code; any other code throws.
            when (result.resultCode) {
                -1 -> outcome = UpdateOutcome.ACCEPT_UPDATE
                0 -> outcome = UpdateOutcome.DISMISS_UPDATE
                1 -> outcome = failed
                else -> throw SwitchCaseException(result.resultCode)
            }
        } else {
            outcome = failed
        }
        return outcome
}

/** Takes the update tip [tip] off the home screen once the user has answered it. */
fun onUpdateTipAnswered(tip: ItemProvider) {
        this.updateNotifier.update(BatchEvent.NEW_UPDATE_AVAILABLE, tip)
}

 companion object
}
