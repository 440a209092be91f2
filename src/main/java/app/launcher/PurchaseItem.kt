package app.launcher

/** A row of the purchase screen's list (LockedPurchaseView's notice rows), under the name its Kotlin users give it. */
typealias PurchaseItem = ListItem3
