/*
 * Restores purchases through the repository, shows a long toast chosen by the Boolean result, and
 * passes any BrException to the error handler instead of letting it escape.
 */
package app.launcher

import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.util.exception.BrException
import app.ProductRepository

class PurchaseRestorer(private val repo: ProductRepository) {

    suspend fun restore() {
        try {
            val restored = (repo.purchases as PurchaseRepository).restorePurchases()
            // False picks the no-purchases-restored message.
            val text = if (restored) R.string.purchases_restored else R.string.error_no_purchases_restored
            Toast.makeText(repo.context, text, Toast.LENGTH_LONG).show()
        } catch (e: BrException) {
            (repo.errorReporter as ErrorHandler).handle(null, e)
        }
    }
}
