/*
 * Wraps an item and context so a suspend call loads its icon.
 */
package app.launcher

import android.content.Context

class ContextSuspendAction(private val info: ItemInfo, private val context: Context) {
    suspend fun invoke(): Any? {
        return info.loadIcon(context)
    }
}
