/*
 * Suspends until the given holder's load call completes, and does nothing more.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

suspend fun runDataLoad(holder: LoaderHolder, scope: CoroutineScope) {
    holder.load()
}
