/*
 * Requests the CALL_PHONE permission through the time source, cast to AppSettings.
 */
package app.launcher

import android.Manifest

class PermissionRequester(private val appActions: AppActions) {
    suspend fun run() {
        (appActions.timeSource as AppSettings).requestPermission(Manifest.permission.CALL_PHONE)
    }
}
