/*
 * Shifts page loading onto the IO dispatcher so the calling thread is not blocked.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPages(itemSource: ItemSource, pageIds: List<String>, pageSize: Int) {
    // Suspends the caller until loadPageResults returns on an IO thread.
    withContext(Dispatchers.IO) {
        loadPageResults(itemSource, pageIds, pageSize)
    }
}
