/*
 * Stores the app-categorization permission flag and asks the event bus whether a permission type
 * is granted.
 */
package app.launcher

import android.content.SharedPreferences

class PermissionPrefs(val prefs: SharedPreferences, val eventBus: CoroutineScopeHolder) {
    /**
     * Stores whether app categorization is permitted.
     */
    fun setCategorizationEnabled(enabled: Boolean) {
        prefs.putBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", enabled)
    }

    suspend fun isPermissionGranted(context: PermissionType): Boolean {
        // The cast throws ClassCastException unless the holder is an EventBus.
        val result = (eventBus as EventBus).requestWith(null, DialogActionDispatcher(14, context, this))
        // Any other result, null included, means not granted.
        return result == SignValue.POSITIVE
    }
}
