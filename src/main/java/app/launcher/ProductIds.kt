package app.launcher

// Play product ids look like "<n>.<iap|sub>.pro.<name>" (see BillingConnector.groupProductsByType).
class ProductIds<out T : String?>(val monthly: T, val yearly: T, val lifetime: T) {

    companion object {
        @JvmStatic
        fun isSubscription(productId: String): Boolean = productId.split(".").getOrNull(1) == "sub"
    }
}
