/*
 * Notifies theme listeners of a wallpaper update first, then persists the given system state
 * string.
 */
package app.launcher

suspend fun saveSystemState(themeRegistrar: ThemeRegistrar, state: String) {
    val registry = themeRegistrar.listeners
    registry.runBatch { it.onWallpaperUpdate() }
    themeRegistrar.preferences.edit().putString("dralalio.launcher.key.SYSTEM_STATE", state).apply()
}
