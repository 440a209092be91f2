package app.launcher
import kotlinx.coroutines.CoroutineScope

/**
 * Connects the controller's checkout first, then passes the controller to
 * PurchaseController.acceptReward.
 */
suspend fun CoroutineScope.checkoutAndAcceptReward(controller: PurchaseController) {
    controller.checkout.connectOnIoDispatcher()
    PurchaseController.acceptReward(controller)
}
