package app.launcher

/**
 * Told when the wallpaper may have changed, so the theme colours are read again.
 */
interface ThemeSettingsListener {
    suspend fun onWallpaperUpdate()
}
