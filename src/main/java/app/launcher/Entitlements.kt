package app.launcher

/**
 * What the stored purchases grant, as PurchaseManager.computeEntitlements reads them: a lifetime
 * purchase shows the Pro preferences, a subscription removes ads and the subscription offers (from
 * the store too while it auto-renews), and any valid purchase shows prices.
 */
data class Entitlements(
    val showPrefs: Boolean,
    val removeAds: Boolean,
    val removeSubscriptionFire: Boolean,
    val removeSubscriptionFromStore: Boolean,
    val showPrices: Boolean,
) {
    // A subscription is on record (any subscription id, even a pending or disabled one).
    @JvmField val subscribed: Boolean = removeAds
}
