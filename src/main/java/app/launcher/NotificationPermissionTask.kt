/*
 * Turns notification dots and notification settings on or off. For dots, enabling ensures listener
 * access, saves the preference, sets a flag and logs the choice. For settings, enabling must pass
 * the runtime permission step and then the notification access step before the toggle is checked
 * and new state is posted.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotificationDotsController.enableNotificationDots(firstEnable: Boolean) {
    when {
        !firstEnable -> {
            stop()
        }
        else -> {
            val launcherSettings = settings as LauncherSettings
            // Access is ensured only when settings are inactive, but the flag is saved either way.
            if (!launcherSettings.isActive) ensureListenerAccess()
            launcherSettings.preferences.saveFlag("dralalio.launcher.key.NOTIFICATION_DOTS", true)
            (helper as FlagHelper).setFlag(true, 16L)
            store.logEvent("notif_dialog_positive")
        }
    }
}

suspend fun NotificationSettingsController.setNotificationsEnabled(enabled: Boolean) {
    if (!enabled) {
        (toggle as SettingToggle).setChecked(false)
        return
    }
    if (SdkVersions.isAtLeastT) {
        val permissionGranted = (permissions as PermissionManager)
            .requestPermission("android.permission.POST_NOTIFICATIONS")
        // A denied permission returns early and leaves the toggle unchanged.
        if (!permissionGranted) return
    }
    val callback = AccessCallback(15)
    val permissionManager = permissions as PermissionManager
    // Ask for notification access on the main thread only when it is missing
    val accessGranted = if (permissionManager.hasNotificationAccess()) {
        true
    } else {
        withContext(Dispatchers.Main) { permissionManager.requestNotificationAccess(callback) }
    }
    // If access is refused, the toggle and the posted state stay as they were.
    if (accessGranted) {
        (toggle as SettingToggle).setChecked(true)
        uiState.post(NotificationSettingsState(true, config.style, config.layout, config.theme, config.behavior))
    }
}
