/*
 * Serves an icon bitmap for iconLoader's item, first from a database blob cache and otherwise by
 * running LoadCoroutine on the IO dispatcher. Unless forceRefresh is set, a cached blob that
 * decodes is returned at once. A freshly loaded bitmap may then be saved by BitmapSaver in the
 * caller's scope.
 */
package app.launcher

import android.database.SQLException
import android.graphics.BitmapFactory
import androidx.room.util.performBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BitmapCacheLoader(
    private val iconLoader: IconLoader,
    private val cacheScope: ShortcutAction2,
    private val forceRefresh: Boolean,
    private val highQuality: Boolean,
) : suspend (CoroutineScope) -> BitmapHolder? {

    override suspend fun invoke(scope: CoroutineScope): BitmapHolder? {
        if (!forceRefresh) {
            val id = iconLoader.item.id
            val bytes = try {
                if (highQuality) {
                    // The query blocks the current dispatcher, and highQuality picks argument 13
                    // over 12 for IconBlobQuery.
                    performBlocking(cacheScope.dao.db, true, false, IconBlobQuery(id, 13)) as ByteArray?
                } else {
                    performBlocking(cacheScope.dao.db, true, false, IconBlobQuery(id, 12)) as ByteArray?
                }
            } catch (e: SQLException) {
                // A database error is reported and treated as a cache miss, so the load still
                // runs.
                ErrorReporter2.report(e)
                null
            }
            if (bytes != null) {
                // Null, empty or undecodable bytes all fall through to a fresh load.
                if (bytes.isNotEmpty()) {
                    val bitmap = try {
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    if (bitmap != null) {
                        return BitmapHolder(bitmap)
                    }
                }
            }
        }
        // Cache miss: load on the IO dispatcher, then store the result in the background.
        var result = withContext(
            Dispatchers.IO,
            LoadCoroutine(iconLoader, cacheScope, highQuality, forceRefresh),
        )
        // A null result, or any result loaded under forceRefresh, is not saved.
        if (!(result == null || forceRefresh)) {
            scope.launch(
                block = BitmapSaver(result, iconLoader, highQuality, cacheScope),
            )
        }
        return result
    }
}
