/*
 * Stores the given string as storeSerialized through the dispatcher's update block, suspending
 * until it returns.
 */
package app.launcher

import java.io.IOException

internal suspend fun StringStore.StringWriteSuspend(s: String) {
    try {
        this@StringStore.dispatcher.update { it.storeSerialized = s }
    } catch (e: IOException) {
        // A failed write is ignored.
        e.toString()
    }
}
