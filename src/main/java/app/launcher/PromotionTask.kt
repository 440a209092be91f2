/*
 * Fetches the promo offer, stores it as the repository's promoConfig, then posts PRO_PROMOTION
 * with the repository on its event bus.
 */
package app.launcher

import app.ProductRepository

internal suspend fun PromotionTask(holder: ProductRepository) {
    val promoProvider = holder.offerProvider
    val promoOffer = promoProvider.getPromoOffer()
    holder.promoConfig = promoOffer

    // The post comes after the store, so handlers that get the holder can read the new
    // promoConfig.
    val buckets = holder.eventBus
    buckets.post(BatchEvent.PRO_PROMOTION, holder)
}
