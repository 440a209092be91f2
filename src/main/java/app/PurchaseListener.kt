/*
 * Callbacks for a failed purchase check and for updated purchases.
 */
package app

interface PurchaseListener {
    fun onPurchaseVerificationFailed()

    suspend fun onPurchasesUpdated(value: Collection<*>)
}
