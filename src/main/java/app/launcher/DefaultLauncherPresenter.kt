package app.launcher

import android.app.ActivityOptions
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Asks the user to make this app the default home app: the system's home role request where
 * there is one, otherwise the home settings screen. The tracker ([store]) then records the new
 * state.
 */
class DefaultLauncherPresenter(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val host: ActivityLauncher,
    @JvmField val store: DefaultLauncherTracker,
    @JvmField val dispatcher: AuthService,
) : Orientation, LauncherPresenter {

    /** The activity launcher that starts the system screens and waits for their results. */
    val activityLauncher: ActivityLauncher
        get() = host

    suspend fun isNiagaraDefault(): Boolean = store.isDefaultHomeApp()

    /** The home role request on Android 10 and later, otherwise the home settings screen. */
    fun homeIntent(useRoleRequest: Boolean): Intent {
        if (useRoleRequest && Build.VERSION.SDK_INT >= 29) {
            val roleManager = context.getSystemService(RoleManager::class.java)
            if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_HOME)) {
                return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
            }
        }
        return Intent(Settings.ACTION_HOME_SETTINGS)
    }

    /** Returns true when the app is the default home app afterwards. */
    suspend fun requestSetAsDefault(): Boolean {
        if (isNiagaraDefault()) {
            return true
        }
        handleIntent(homeIntent(true), Bundle())
        return store.updateDefaultState(false)
    }

    /** Opens the chooser from [view], scaling up from its bounds. */
    suspend fun openHomeChooser(view: View, useRoleRequest: Boolean): Boolean {
        val options = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.width, view.height).toBundle()
        handleIntent(homeIntent(useRoleRequest), options)
        return store.updateDefaultState(false)
    }

    /** The chooser in the form the coroutine classes call it: with their continuation. */
    fun launchHomeChooser(view: View, useRoleRequest: Boolean, completion: Continuation<Any?>): Any? =
        (suspend { openHomeChooser(view, useRoleRequest) }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun refresh() {
        requestSetAsDefault()
    }

    fun showDialog(view: View) {
        scope.launch { openHomeChooser(view, true) }
    }

    fun handleClick(view: View) {
        scope.launch { openHomeChooser(view, false) }
    }
}

/** Re-checks the default state; a suppressed prompt counts as settled. */
internal suspend fun DefaultLauncherTracker.resolveValue(): Boolean = updateDefaultState(true)
