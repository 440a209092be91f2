package common

import app.launcher.PurchaseStateUpdater
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The purchase screen's first load, in the activity's lifecycle scope: from now on the states the
 * controller sends are shown, starting with its current one.
 */
class InitCoroutine(private val activity: PurchaseProActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: PurchaseProActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.isVisible = true
        PurchaseStateUpdater(activity)()
    }
}
