package app.launcher

import com.android.billingclient.api.Purchase

// Hands the synced purchases to each billing listener.
fun ListBatchJob(purchases: List<Purchase>): suspend (BillingListener) -> Unit = { it.applyPurchases(purchases) }
