/*
 * Applies a chosen wallpaper in a fixed order: it imports the drawable into the theme manager for
 * the given resource, logs analytics, dismisses the loading state, and then calls close().
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.os.Bundle
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

internal suspend fun WallpaperCollectionActivity.applyWallpaperCoroutine(
    original: Drawable,
    imageRes: Int?,
    item: WallpaperItem
) {
    // import wallpaper to theming
    (wallpaperSource as ThemeManager).importWallpaper(
        source = DrawableWallpaperRequest(original),
        target = imageRes
    )

    // track analytics
    val isCustomWallpaper = item.id == "custom"

    // The id "custom" sends a bare tracked event, and every other item logs an event carrying its
    // id in a bundle.
    if (isCustomWallpaper) {
        analytics.track("custom_photo_wallpaper_applied")
    } else {
        val bundle = Bundle()
        bundle.putString("item_id", item.id)
        (analytics as AnalyticsLogger).logEvent("launcher_wallpaper_applied", bundle)
    }

    // dismiss loading state
    loadingController.dismiss()

    // close activity
    close()
}
