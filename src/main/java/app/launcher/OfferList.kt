package app.launcher

/** The Pro licences on offer; a licence that is not sold is null. fromStore is false for offers sold outside the store. */
data class OfferList(
    @JvmField val monthly: PurchaseTerms?,
    @JvmField val yearly: PurchaseTerms?,
    @JvmField val lifetime: PurchaseTerms?,
    @JvmField val fromStore: Boolean,
)
