package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.delay

/**
 * Loads wallpaper collection
 */
suspend fun WallpaperCollectionActivity.loadWallpaperCollection() {
    val apiService = theApiService
    apiService.retryWithBackoff()
    // Waits one second after the retry step before loading, so the load never starts earlier than
    // that.
    delay(1000)
    loadCollection()
}
