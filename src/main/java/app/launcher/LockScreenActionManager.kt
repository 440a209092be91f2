/*
 * Locks the screen either through a root shell power-key event or through the accessibility
 * service's global lock action, and keeps two cached flags in step with shared preferences and
 * settings. Construction reads both flags, then registers the manager as a listener with the
 * preferences and the settings. performLockScreen is the entry point. When locking fails or the
 * service is missing, it can fall back to handleLockScreenAction. That method runs the actions
 * update flow and, on success, turns the action preference on, clears the workaround and asks for
 * the accessibility service.
 */
package app.launcher

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.widget.Toast

import dralalio.launcher.R
import dralalio.launcher.lock_screen.LockScreenService

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LockScreenActionManager(
    private val context: Context,
    val preferences: SharedPreferences,
    private val settings: ProMarker,
    private val actions: ActionsMarker,
    private val dispatcher: RemoteActionDispatcher
) : ConfigMarker,
    SharedPreferences.OnSharedPreferenceChangeListener,
    OnboardingLifecycle {

    /**
     * Cached value of isLockScreenActionEnabled, refreshed on preference changes and on
     * onUserStateChanged.
     */
    var lockScreenActionEnabled: Boolean = false
        private set

    /**
     * Mirrors the workaround preference; while true, performLockScreen uses the root shell path
     * and never reaches the accessibility service.
     */
    var useLockScreenWorkaround: Boolean = false
        private set

    private val buildEnabled = BuildConfig.ENABLED

    init {
        // Both flags are read before the listeners are registered, so they start valid even if no
        // change event ever arrives.
        lockScreenActionEnabled = isLockScreenActionEnabled()
        useLockScreenWorkaround = preferences.getBoolean(KEY_USE_LOCK_SCREEN_WORKAROUND, false)
        preferences.registerOnSharedPreferenceChangeListener(this)
        settings.addListener(this)
    }

    /**
     * Acts on the result code of actions.updatePro; RESULT_ERROR leaves every preference
     * unchanged.
     */
    suspend fun handleLockScreenAction(enable: Boolean) {
        when (actions.updatePro(InstallAuthSession(this, enable, 3))) {
            AbstractActionsService.RESULT_SUCCESS -> {
                // Writes true only when enabling and the combined check still fails, so an
                // already-enabled action is not rewritten.
                if (enable && !isLockScreenActionEnabled()) {
                    preferences.applyEdits(KEY_LOCK_SCREEN_ACTION_ENABLED, true)
                }
                if (useLockScreenWorkaround) {
                    preferences.edit(KEY_USE_LOCK_SCREEN_WORKAROUND, false, false)
                }
                // The settings prompt appears only when the service is not already listed as
                // enabled.
                if (!isAccessibilityServiceEnabled()) {
                    requestAccessibilityService()
                }
            }

            AbstractActionsService.RESULT_CANCEL -> {
                // A cancel only writes false when enabling was requested; a disable request leaves
                // the preference as it was.
                if (enable) {
                    preferences.applyEdits(KEY_LOCK_SCREEN_ACTION_ENABLED, false)
                }
            }

            AbstractActionsService.RESULT_ERROR -> {

            }
        }
    }

    /**
     * Returns true only when a lock happened: shell exit code 0, or performGlobalAction returning
     * true. Every fallback path returns false.
     */
    suspend fun performLockScreen(enable: Boolean): Boolean {
        var result = false

        if (useLockScreenWorkaround) {
            // Sends the power key event (KEYCODE_POWER) through a shell command
            val shellResult = suspendCoroutine<ShellResult> { continuation ->
                RootShell.cmd("input keyevent 26").submit { continuation.resume(it) }
            }
            result = shellResult.code == 0
            // A nonzero exit code triggers a fallback chosen by buildEnabled, but the method still
            // returns false.
            if (!result) {
                if (buildEnabled) {
                    handleLockScreenAction(enable)
                } else {
                    actions.launchUpdatePro(LeaveRequestHandler(10))
                }
            }
            return result
        }

        // With buildEnabled false and no workaround, nothing is attempted and false is returned.
        if (buildEnabled) {
            val service = LockScreenService.instance?.get()
            if (service != null) {
                result = service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN)
                if (!result) {
                    Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
                }
            } else {
                // A missing instance while settings still list the service is treated as a broken
                // service and explained in a dialog; otherwise the enable flow runs.
                if (isAccessibilityServiceEnabled()) {
                    CSTDialogHelper.show(
                        context,
                        actions,
                        R.string.accessibility_service_broken_title,
                        R.string.accessibility_service_broken_text_explanation,
                        ITreeView0<Unit>(15)
                    )
                } else {
                    handleLockScreenAction(enable)
                }
            }
        }
        return result
    }

    private fun isLockScreenActionEnabled(): Boolean {
        // The preference alone is not enough; the settings state must also report enabled.
        return preferences.getBoolean(KEY_LOCK_SCREEN_ACTION_ENABLED, false) && settings.getState().enabled
    }

    override fun onUserStateChanged(event: ThemeEvent) {
        lockScreenActionEnabled = isLockScreenActionEnabled()
    }

    private fun isAccessibilityServiceEnabled(): Boolean {
        val enabledServices = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )
        if (enabledServices != null) {
            val name = ComponentName(context, LockScreenService::class.java)
            // Substring match against both flattened forms, because the settings string may list
            // the component either way.
            return enabledServices.contains(name.flattenToString()) || enabledServices.contains(name.flattenToShortString())
        }
        return false
    }

    private suspend fun requestAccessibilityService() {
        // Stops without opening settings if the prompt is not confirmed.
        if (!AccessibilityPrompt.instance.confirm(context, actions, dispatcher)) return
        val value = ComponentName(context, LockScreenService::class.java).flattenToString()
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        IntentHelper.addComponentExtra(intent, value)
        IntentLauncher.launch(intent, context, null)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        // Only these two keys update state; any other key, including null, is ignored.
        when (key) {
            KEY_LOCK_SCREEN_ACTION_ENABLED -> {
                lockScreenActionEnabled = isLockScreenActionEnabled()
            }
            KEY_USE_LOCK_SCREEN_WORKAROUND -> {
                useLockScreenWorkaround = preferences.getBoolean(key, false)
            }
        }
    }

    companion object {
        const val KEY_LOCK_SCREEN_ACTION_ENABLED = "dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED"
        const val KEY_USE_LOCK_SCREEN_WORKAROUND = "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND"
    }
}
