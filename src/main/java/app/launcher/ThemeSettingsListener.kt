package app.launcher

/**
 * Told (through ThemeRegistrar) when the system state changed since the launcher last saw it (a
 * system update or another locale), so theme colours, clock patterns and the weather language are
 * read again.
 */
interface ThemeSettingsListener {
    suspend fun onWallpaperUpdate()
}
