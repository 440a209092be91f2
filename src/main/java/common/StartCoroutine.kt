package common

import app.launcher.PurchaseController
import app.launcher.checkoutAndAcceptReward
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What the purchase screen starts in its controller's scope on every start: the billing
 * connection, then a pending reward.
 */
class StartCoroutine(private val controller: PurchaseController) : suspend (CoroutineScope) -> Unit {
    constructor(controller: PurchaseController, completion: Continuation<*>?) : this(controller)

    override suspend fun invoke(scope: CoroutineScope) = scope.checkoutAndAcceptReward(controller)
}
