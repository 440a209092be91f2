package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class WallpaperCollectionLoader(private val activity: WallpaperCollectionActivity) {

    /**
     * Returns only after the activity invokes collectionListener; any listener set earlier is
     * replaced.
     */
    suspend fun execute() {
        // Suspends until the activity reports back through its listener.
        suspendCancellableCoroutine<Unit> { continuation ->
            activity.collectionListener = { continuation.resume(Unit) }

            // Clearing the listener on cancel keeps a late callback from resuming a cancelled
            // continuation.
            continuation.invokeOnCancellation { activity.collectionListener = null }
        }
    }
}
