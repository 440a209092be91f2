package app.launcher

suspend fun AppScope.checkoutAndAcceptReward(controller: PurchaseController) {
    controller.checkout.connectOnIoDispatcher()
    // Reward acceptance runs only after the checkout connection call returns.
    PurchaseController.acceptReward(controller)
}
