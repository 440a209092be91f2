package app.launcher

/** A row of the purchase screen's list (ProPurchaseContent), under the name its Kotlin users give it. */
typealias PurchaseListItem = ListItem3
