package app.launcher

import com.android.billingclient.api.Purchase

/** A Play purchase read as an ItemInfo3, so that a failure about it can be reported with it. */
class PurchaseRef(@JvmField val purchase: Purchase) : ItemInfo3 {
    override fun getDuration(): Long = purchase.purchaseTime

    // The purchase token identifies the purchase; the report shows only its digest.
    override fun getTitle(): String = purchase.purchaseToken

    override fun getSubtitle(): String = purchase.products.joinToString(",")

    override fun getLabel(): String? = purchase.orderId

    override fun isEnabled(): Boolean = purchase.isAcknowledged

    override fun getSummary(): String =
        OrderDescriptions.buildOrderDescription(this) +
            "\npurchase state: ${purchase.purchaseState}\nacknowledged: ${purchase.isAcknowledged}"
}
