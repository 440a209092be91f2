package app.launcher

/** What a Pro product id sells: "<prefix>.iap.pro.<name>" is lifetime, "<prefix>.sub.pro.<name>" a subscription. */
enum class PurchaseKind {
    PRO_LIFETIME,
    PRO_SUBSCRIPTION,
}
