package app.launcher

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.tasks.await

/**
 * Asks Play for the update state of this app and suspends until the answer comes back; a failed
 * request throws (InstallException when Play can't be asked).
 */
object AppUpdateInfoLoader {
    suspend fun load(manager: AppUpdateManager): AppUpdateInfo = manager.appUpdateInfo.await()
}

/**
 * Starts Play's update screen for [info] over [activity]. Its answer comes back to the activity as
 * the result of request 5408 (see UpdateTipManager.resolveUpdateDecision). The update is the
 * immediate kind: nothing here completes a flexible download.
 */
fun AppUpdateManager.startUpdateFlow(info: AppUpdateInfo, activity: Activity): Boolean =
    startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 5408)
