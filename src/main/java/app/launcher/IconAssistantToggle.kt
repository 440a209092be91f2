/*
 * Turns the icon assistant on or off for the owner. Enabling goes ahead only when the permission
 * check passes. It then stores the enabled flag with the current time, sets onboarding flag 32768,
 * and applies an icon pack mode chosen from the autocorrect setting. Disabling stores false, drops
 * the timestamp and sets the same onboarding flag.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class IconAssistantToggle(
    private val enabled: Boolean,
    private val holder: DispatchOwner,
    private val scope: ScreenStackController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val owner = holder
        if (enabled) {
            val packMode = PermissionType.ICON_ASSISTANT
            val config = owner.config
            val hasCategorization = config.preferences.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false)
            // Ask for the permission only when it was not granted before
            val isGranted = if (!hasCategorization) config.isPermissionGranted(packMode) else true
            if (isGranted) {
                val editor = owner.prefs.edit()
                editor.putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", true)
                editor.putLong("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE", System.currentTimeMillis())
                editor.apply()
                (owner.onboarding as OnboardingManager).setFlag(true, 32768L)
                // Autocorrect on selects IA_AUTOCORRECT_AND_RESTORE, and off selects
                // IA_AUTO_RESTORE.
                val nextMode = if ((owner.settings as PackNameSource).isAutocorrectEnabled()) IconPackMode.IA_AUTOCORRECT_AND_RESTORE else IconPackMode.IA_AUTO_RESTORE
                owner.applyIconPackMode(scope, nextMode)
            }
        } else {
            val editor = owner.prefs.edit()
            editor.putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false)
            // The date key is removed rather than overwritten, so a disabled state carries no
            // enable timestamp.
            editor.remove("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE")
            editor.apply()
            (owner.onboarding as OnboardingManager).setFlag(true, 32768L)
        }
    }
}
