/*
 * Offers two waits on a wallpaper collection: an extension that retries the API service, pauses a
 * second, then loads, and a loader that suspends until the activity invokes its collection
 * listener.
 */
package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads wallpaper collection
 */
suspend fun WallpaperCollectionActivity.loadWallpaperCollection() {
    val apiService = theApiService
    apiService.retryWithBackoff()
    delay(1000)
    loadCollection()
}

class WallpaperCollectionLoader(private val activity: WallpaperCollectionActivity) {

    suspend fun execute() {
        // Suspends until the activity reports back through its listener.
        suspendCancellableCoroutine<Unit> { continuation ->
            activity.collectionListener = { continuation.resume(Unit) }

            // Clearing the listener on cancellation stops a later callback from resuming an
            // already cancelled continuation.
            continuation.invokeOnCancellation { activity.collectionListener = null }
        }
    }
}
