package app.launcher

import android.graphics.Bitmap
import android.util.LruCache

/**
 * The in-memory cache of drawn icons (Koin singleton, created at start-up). What is drawn depends
 * on the theme, the label text and the icon size, so the cache holds them together with the
 * bitmaps; clear() drops every cached bitmap (debug command 32).
 */
class IconCache(
    val themeHost: ThemeHost,
    val textSettings: Settings2,
    val sizer: AppIconSizeProvider,
) {
    private val bitmaps = LruCache<Any, Bitmap>(100)

    fun clear() {
        bitmaps.evictAll()
    }
}
