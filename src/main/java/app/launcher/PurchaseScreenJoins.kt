package app.launcher

import common.ProductConfig
import dralalio.launcher.purchase.ui.PurchaseProActivity

/** The purchase screen's unlocked page (purchase_activity_unlocked). */
typealias ProLaunchAction = UnlockedPurchaseView

/** What the unlocked page is built from: the activity's purchaseRepository field. */
val PurchaseProActivity.productConfig: ProductConfig
    get() = purchaseRepository

fun PurchaseProActivity.createPurchaseScreen(plan: AbstractPlanBase): PurchaseProBanner? =
    PurchaseProActivity.createPurchaseScreen(this, plan)
