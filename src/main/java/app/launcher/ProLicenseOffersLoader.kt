package app.launcher

import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * Builds the pro license offers from either the external pricing client or the store and puts them
 * on the controller, then refreshes its state.
 */
class ProLicenseOffersLoader(
    private val controller: PurchaseController,
    private val productTypes: ArrayList<ProLicenseType>,
) : suspend (CoroutineScope) -> Unit {
    constructor(controller: PurchaseController, productTypes: ArrayList<ProLicenseType>, completion: Continuation<*>?) : this(controller, productTypes)

    /**
     * The scope argument plays no part here, so invoking the object is the same as calling load.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The external purchase check picks the source: the pricing client with retries when it is
        // available, otherwise the store query.
        val fetchedOffers = if (controller.isExternalPurchaseAvailable()) {
            withBackoff(
                times = 5,
                initialDelay = 500,
                maxDelay = Long.MAX_VALUE,
                factor = 2.0,
                // Only an unreachable server is worth another attempt; other connection errors end the retries.
                shouldRetry = { e: ServerConnectionException ->
                    val unreachable = e is ServerUnreachableException
                    if (unreachable) {
                        // The controller is told about every unreachable failure, each time before
                        // the retry decision is returned.
                        controller.onServerUnreachable()
                    }
                    unreachable
                },
            ) {
                val client = controller.config as PricingClient
                // The fetch runs on the IO dispatcher, so the network call stays off the caller's
                // dispatcher.
                withContext(Dispatchers.IO) { client.fetchOffers() }
            }.getOrNull()
                ?.let {
                    // One bound reference is shared by every offer built below, so each of them
                    // opens the external purchase through this controller.
                    val openPurchase = controller::openExternalPurchaseAsync
                    // Monthly is always null on this path, a plan appears only if its key is in
                    // the fetched map, and a variant is built only when an alternate price exists,
                    // using the same trial offer as the base.
                    OfferList(
                        monthly = null,
                        yearly = it[ProLicenseType.YEARLY]?.let { v ->
                            PurchaseTerms(
                                base = HandlerFactory.createOffer(v.priceEntry, v.trialOffer, ProLicenseType.YEARLY, openPurchase),
                                variant = v.altPriceEntry?.let { p ->
                                    HandlerFactory.createOffer(p, v.trialOffer, ProLicenseType.YEARLY, openPurchase)
                                },
                            )
                        },
                        lifetime = it[ProLicenseType.LIFETIME]?.let { v ->
                            PurchaseTerms(
                                base = HandlerFactory.createOffer(v.priceEntry, v.trialOffer, ProLicenseType.LIFETIME, openPurchase),
                                variant = v.altPriceEntry?.let { p ->
                                    HandlerFactory.createOffer(p, v.trialOffer, ProLicenseType.LIFETIME, openPurchase)
                                },
                            )
                        },
                        false,
                    )
                }
        } else {
            // This path queries only the product types given at construction.
            queryOffers { controller.loadStoreOffers(productTypes) }
        }
        // An offer list with all three plans null is stored as null, so a response holding only
        // LIFETIME is kept but an empty one is not.
        controller.product = fetchedOffers
            ?.takeIf { it.yearly != null || it.lifetime != null || it.monthly != null }

        // This runs after the product is assigned, so the refresh sees the new offers or null.
        controller.refreshState()
    }
}
