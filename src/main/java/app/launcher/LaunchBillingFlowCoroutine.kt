/*
 * Builds purchase parameters for one product, launches the billing flow on the host activity and
 * reads the result from the connector's connectionLock. The product's default offer token is used
 * unless an explicit offerToken is given, and a non-null oldSku makes the update parameters
 * replace that purchase token. Invalid input throws before anything is launched. Only response
 * code 0 returns normally; every other code ends in a thrown BrException.
 */
package app.launcher

import timber.log.Timber

import android.text.TextUtils
import dralalio.launcher.util.exception.BrException
import java.util.Collections

class LaunchBillingFlowCoroutine (oldSku: String?, billingConnector: app.launcher.BillingConnector, activity: HostActivity, productDetails: PurchasableProduct, offerToken: String?) {

    val oldSku: String? = oldSku
    val billingConnector: app.launcher.BillingConnector = billingConnector
    val activity: HostActivity = activity
    val productDetails: PurchasableProduct = productDetails
    val offerToken: String? = offerToken

    suspend fun invokeSuspend() {
        if (oldSku == null) {
            // The open event is logged only for a new purchase, not for a replacement of oldSku.
            app.launcher.ActionDispatcher.logEvent(billingConnector.listener, "pro_purchase_flow_open")
        }
        val params = ProductParamsBuilder(5)
        params.productDetails = productDetails
        if (productDetails.defaultOffer() != null) {
            val defaultOfferToken = productDetails.defaultOffer()!!.offerToken
            if (defaultOfferToken != null) {
                params.offerToken = defaultOfferToken
            }
        }
        // An explicit token overrides the default offer token set above; a non-null but empty one
        // is rejected.
        if (offerToken != null) {
            if (TextUtils.isEmpty(offerToken)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            params.offerToken = offerToken
        }
        val paramsDetails = params.productDetails as PurchasableProduct?
        if (paramsDetails == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        }
        // A product with subscription offers must end up with an offer token from one of the two
        // sources.
        if (paramsDetails.subscriptionOffers != null && params.offerToken as String? == null) {
            throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }
        val productDetailsParamsList = Collections.singletonList(ProductDetailsParamsItem(params))
        // These default update parameters are used unchanged when oldSku is null; the optional
        // flag lets the later checks pass without a token.
        var updateParamsBuilder = UpdateParamsBuilder()
        updateParamsBuilder.replacementMode = 0
        updateParamsBuilder.optional = true
        val paramsList = ArrayList(productDetailsParamsList)
        if (oldSku != null) {
            // The external transaction id is always null here, so the first check never throws; an
            // empty oldSku throws at the second check, and any other value proceeds.
            val hasOldToken = !(TextUtils.isEmpty(oldSku) && TextUtils.isEmpty(null))
            val noExternalId = TextUtils.isEmpty(null)
            if (hasOldToken && !noExternalId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            if (!hasOldToken && noExternalId) {
                throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
            }
            val purchaseInfo = SubscriptionUpdate()
            purchaseInfo.oldPurchaseToken = oldSku
            purchaseInfo.replacementMode = 3
            // A fresh builder replaces the default one and carries oldSku as the token to replace,
            // with replacement mode 3.
            updateParamsBuilder = UpdateParamsBuilder()
            updateParamsBuilder.oldPurchaseToken = purchaseInfo.oldPurchaseToken
            updateParamsBuilder.replacementMode = purchaseInfo.replacementMode
        }

        // paramsList holds exactly one item here, so this check does not fire in this flow.
        val noProducts = paramsList.isEmpty()
        if (noProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        ListHelper.forEach(paramsList, ProductParamsValidator())
        val billingFlowParams = PurchaseFlowParams()
        // optString returns an empty string for a missing key, so this is false when the first
        // product's JSON has no packageName.
        billingFlowParams.hasPackageName = !noProducts
                && !paramsList[0].productDetails.json.optString("packageName").isEmpty()
        // The same token rules are checked again on the final builder; with oldSku null, the
        // optional flag keeps the second check from throwing.
        val hasOldPurchaseToken = !(TextUtils.isEmpty(updateParamsBuilder.oldPurchaseToken as String?) && TextUtils.isEmpty(null))
        val noExternalTransactionId = TextUtils.isEmpty(null)
        if (hasOldPurchaseToken && !noExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        if (!updateParamsBuilder.optional && !hasOldPurchaseToken && noExternalTransactionId) {
            throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
        }
        val subscriptionUpdate = SubscriptionUpdate()
        subscriptionUpdate.oldPurchaseToken = updateParamsBuilder.oldPurchaseToken as String?
        subscriptionUpdate.replacementMode = updateParamsBuilder.replacementMode
        billingFlowParams.subscriptionUpdate = subscriptionUpdate
        billingFlowParams.skuList = ArrayList()
        // The sku list stays empty; products travel only through productParamsList.
        billingFlowParams.productParamsList = ReadOnlyLists.copyOf(paramsList)
        billingConnector.billingClient.launchBillingFlow(activity, billingFlowParams)
        // The launch result is taken from connectionLock rather than from the launchBillingFlow
        // call.
        val response = billingConnector.connectionLock.awaitResponse() as PurchaseResult
        val responseCode = response.responseCode
        Timber.d("onPurchasesUpdated; response code: $responseCode")
        // Code -1 is reported and starts a reconnection, then falls through to the final throw.
        if (responseCode == -1) {
            ErrorReporter2.reportError(BrException(response))
            billingConnector.startReconnection()
        } else {
            if (responseCode == 0) {
                billingConnector.updatePurchases()
                return
            }
            // Codes 1, 2, 6 and 12 throw without reporting, code 7 refreshes purchases before
            // throwing, and any other code is reported first.
            if (responseCode != 1 && responseCode != 2 && responseCode != 6) {
                if (responseCode != 7) {
                    if (responseCode != 12) {
                        ErrorReporter2.reportError(BrException(response))
                    }
                } else {
                    billingConnector.updatePurchases()
                }
            }
        }
        // This is reached for every code except 0, so callers see each unsuccessful launch as a
        // BrException.
        throw(BrException(response))
    }
}
