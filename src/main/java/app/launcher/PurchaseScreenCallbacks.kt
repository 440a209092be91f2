package app.launcher

/**
 * What the purchase screen tells the views it shows (banners, the unlocked view): its state, its
 * visibility and the activity's lifecycle. A view overrides only the calls it reacts to.
 */
interface PurchaseScreenCallbacks {
    fun onStateChanged(state: AbstractPlanBase) {}

    fun onScreenShown() {}

    fun onScreenHidden() {}

    fun onScreenClosed() {}

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}

    fun onDetach() {}

    fun onLowMemory() {}

    fun onPurchaseUpdated(purchase: LeadType) {}
}

/** The purchase that onPurchaseUpdated reports: the billing library's. */
typealias LeadType = com.android.billingclient.api.Purchase
