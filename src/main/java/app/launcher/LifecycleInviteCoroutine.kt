/*
 * Returns a coroutine block that calls onIncomingInvite whenever the activity reaches CREATED, and
 * suspends until the activity is destroyed.
 */
package app.launcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope

fun lifecycleInvite(activity: HomeActivity, invite: IncomingInvite): suspend CoroutineScope.() -> Unit = {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        activity.onIncomingInvite(invite)
    }
}
