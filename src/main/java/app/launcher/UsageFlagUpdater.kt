/*
 * Makes bit 0x80 uniform across the loaded products by rewriting each through addDel: the bit
 * stays set only if every item had it, otherwise every item loses it; an SQLException is logged
 * and returns null.
 */
package app.launcher

import android.database.SQLException

internal suspend fun updateUsageFlags(usageSource: PurchaseRepository): Boolean? {

    val items = try {
        usageSource.scope.loadProducts()
    } catch (e: SQLException) {
        ErrorReporter2.log(e)
        return null
    }

    // Flags 0x81 and 0x01 yield false, clearing both to 0x01.
    val in_profile = items.isEmpty() || items.all { item ->
        (item.flags and 0x80) == 0x80
    }

    try {

        items.forEach { item ->
            val flags = if (in_profile) {
                item.flags or 0x80
            } else {
                item.flags and 0x80.inv()
            }
            val newItem = item.copyOf(flags = flags)
            usageSource.scope.addDel(newItem, item)
        }

    } catch (e: SQLException) {
        ErrorReporter2.log(e)
        return null
    }

    return in_profile
}
