package app.launcher

/** How a Pro product is sold, read from its product id ("<prefix>.<iap|sub>.pro.<name>"). */
enum class ProTier {
    PRO_LIFETIME,
    PRO_SUBSCRIPTION,
}
