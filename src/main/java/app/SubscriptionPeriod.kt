package app

import app.launcher.ProductIds
import com.android.billingclient.api.ProductDetails

enum class SubscriptionPeriod {
    MONTHLY,
    YEARLY,
}

fun isSubscription(products: List<String>): Boolean = products.any { ProductIds.isSubscription(it) }

// The period is the last part of a subscription's product id ("13.sub.pro.monthly").
fun subscriptionPeriod(products: List<String>): SubscriptionPeriod? =
    products.filter { ProductIds.isSubscription(it) }.firstNotNullOfOrNull {
        when (it.substringAfterLast('.')) {
            "monthly" -> SubscriptionPeriod.MONTHLY
            "yearly" -> SubscriptionPeriod.YEARLY
            else -> null
        }
    }

// Among the offers whose tags are all in offerTags, the one with the most tags; the base plan
// has none, so it is chosen when no promotion applies.
fun selectOffer(productDetails: ProductDetails, offerTags: Set<String>): ProductDetails.SubscriptionOfferDetails? =
    productDetails.subscriptionOfferDetails.orEmpty()
        .filter { offerTags.containsAll(it.offerTags) }
        .maxByOrNull { it.offerTags.size }
