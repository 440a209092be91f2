/*
 * Fetches the manage URL for a gift on the IO dispatcher, then opens it through the view model's
 * url handler. A server connection failure, or a missing URL, goes to the error reporter instead.
 */
package app.launcher

import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ProductRepository

/** Requests the URL to manage the purchase of a [GiftInfo] and opens it. */
private object ManagePurchaseCoroutine {
    suspend operator fun invoke(
        product: ProductRepository,
        input: GiftInfo,
        viewModel: PresentationResult
    ) {
        val manageUrl: String?
        try {
            // The `as` cast throws ClassCastException for a non-remote repository, and only
            // ServerConnectionException is caught here.
            val offers = product.offerRepository as RemoteOfferRepository
            manageUrl = withContext(Dispatchers.IO) {
                offers.requestManagePurchaseUrl(input)
            }
        } catch (e: ServerConnectionException) {
            (product.errorReporter as ErrorHandler).handle(null, e)
            // The early return keeps the unassigned val from being read.
            return
        }
        if (manageUrl != null) {
            viewModel.url.open(manageUrl)
        } else {
            (product.errorReporter as ErrorHandler).handle(null, NullPointerException("No manage purchase URL available"))
        }
    }
}
