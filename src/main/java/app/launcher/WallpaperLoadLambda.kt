/*
 * Suspending wrapper that runs WallpaperCollectionActivity.loadCollection for the activity it was
 * built with.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

class WallpaperLoadLambda(private val activity: WallpaperCollectionActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        WallpaperCollectionActivity.loadCollection(activity)
    }
}
