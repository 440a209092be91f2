/*
 * Loads records inside an IMMEDIATE transaction, or returns an empty set when the item is a ghost
 * or an SQLException is thrown.
 */
package app.launcher

import android.database.SQLException

private suspend fun pageSetLoader(
    database: PageDatabase,
    info: ItemInfo
): Set<String> =
    if (info.isGhost()) {
        emptySet()
    } else {
        try {
            info.withTransaction(TransactionMode.IMMEDIATE) {
                loadRecords(database)
            }
        } catch (e: SQLException) {
            emptySet()
        }
    }
