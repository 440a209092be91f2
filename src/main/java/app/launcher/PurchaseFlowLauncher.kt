/*
 * Starts the purchase flow by passing three of the app actions' helpers, the nullable refresh flag
 * and the profile type to the registry held by CredentialManagerClient.
 */
package app.launcher

class PurchaseFlowLauncher(
    private val appActions: AppActions,
    private val forceRefresh: Boolean?,
    private val profileType: ProfileType,
) {
    suspend operator fun invoke() {
        val controller = CredentialManagerClient.purchaseRegistry
        controller.launch(
            appActions.appInfoProvider,
            appActions.pageRouter,
            appActions.errorReporter,
            forceRefresh,
            profileType,
        )
    }
}
