package app.launcher

import kotlin.jvm.internal.Ref
import android.graphics.drawable.Drawable
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal suspend fun WallpaperCollectionActivity.loadWallpaperColors(
    originalBitmap: Drawable,
    paletteStore: PaletteStore,
) {
    /* Optionally query the colors extracted from the wallpaper, then wait for the next
     * layout before the wallpaper is applied.
     */

    val colorCutoff = if (BuildConfig.ENABLE_COLOR_EXTRACTION) {
        val isColorExtractionCancelled = Ref.BooleanRef()
        val wallpaperColorQueries = queryHolder()
            .requestQuery(onEndColorRequest(isColorExtractionCancelled))

        // Per-color amounts returned by the query; their sum is passed on.
        val entireWallpaperColorAmount = wallpaperColorQueries.colorAmounts

        // Returns before hiding the loading indicator and before applying the wallpaper.
        if (!isColorExtractionCancelled.element || entireWallpaperColorAmount.isEmpty()) {
            // Nothing usable was extracted. Enable the button right away.
            fab.dNxGtGQbCbYJPFD0JNcKLwUJb(true)

            return
        }

        // Becomes colorCutoff; null whenever extraction is disabled at build time.
        entireWallpaperColorAmount.sum()
    } else null

    loadingController.hideLoading()

    if (!hasLayout) {
        try {
            // Ten seconds to wait for the first layout.
            val timeoutMills = 10_000L

            withTimeout(timeoutMills) {
                nextLayout()
            }
        } catch (e: TimeoutCancellationException) {
            // On timeout the error is shown, the query is relaunched with a network error handler,
            // and the wallpaper is never applied.
            loadingController.showError()

            launchQuery(queryHolder(), NoNetworkErrorHandler())

            return
        }
    }

    // Applying runs on the Default dispatcher, off the main thread.
    withContext(Dispatchers.Default) {
        applyWallpaper(originalBitmap, colorCutoff, paletteStore)
    }
}
