/*
 * Has the billing state load subscription offers for the activity.
 */
package app.launcher

import app.ProductRepository

internal suspend fun ProLaunchAction.runPrefetch() {
    (billingState as ProductRepository).loadSubscriptionOffers(activity)
}
