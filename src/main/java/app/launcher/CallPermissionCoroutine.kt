/*
 * Casts timeSource to AppSettings and requests the CALL_PHONE runtime permission.
 */
package app.launcher

import android.Manifest

suspend fun AppActions.invokeSuspend() {
    (timeSource as AppSettings).requestPermission(Manifest.permission.CALL_PHONE)
}
