/*
 * Deletes a batch of deferred product rows through the purchase DAO and rethrows SQL failures as a
 * PrException.
 */
package app.launcher

import android.database.SQLException
import dralalio.launcher.util.exception.PrException

class DatabaseTaskRunner(
    private val purchaseRepository: PurchaseRepository,
    private val items: ArrayList<DeferredProductEntity>,
) {
    suspend fun run() {
        try {
            purchaseRepository.purchaseDao.delete(items)
        } catch (e: SQLException) {
            // Passes 1 and the original SQLException to PrException; other exception types
            // propagate unchanged.
            throw PrException(1, e)
        }
    }
}
