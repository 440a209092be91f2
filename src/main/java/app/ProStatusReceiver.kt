package app

import app.launcher.SubscriptionType
import com.android.billingclient.api.Purchase

// Told the account, subscription type and purchases that ProductRepository.publishProStatus gathers.
interface ProStatusReceiver {
    fun onProStatus(account: Account?, subType: SubscriptionType, purchases: Result<List<Purchase>>, repository: ProductRepository)
}
