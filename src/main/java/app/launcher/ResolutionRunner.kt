package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.ProLicenseType
import dralalio.launcher.niagarald.NiagaraldAccountManager

/**
 * Hands a request for the current account to the controller; without an account id only the UI state is updated.
 */
class ResolutionRunner(
    private val controller: PurchaseController,
    private val repository: ProLicenseType
) {
    suspend fun runResolution() {
        // A null account or a null account id both lead to the UI-only branch.
        val activeAccount = (controller.purchaseProvider as NiagaraldAccountManager).getCurrentAccount()
        val request = activeAccount?.accountId?.let { PurchaseRequest(activeAccount, it) }
        if (request != null) {
            PurchaseController.processPurchase(controller, request, repository)
        } else {
            // Only chromeState is replaced; the rest of the current UI state is kept.
            ActionDispatcher.launch(controller.uiState) { current ->
                current.copy(chromeState = Tab.AUTHENTICATED as Status)
            }
        }
    }
}
