/*
 * Passes the wallpaper colors and both flags unchanged to the theme manager's
 * applyWallpaperColors.
 */
package app.launcher

import android.app.WallpaperColors
import dralalio.launcher.theming.ThemeManager

private suspend fun wallpaperThemeTask(themeManager: ThemeManager, primaryFlag: Boolean, secondaryFlag: Boolean, colors: WallpaperColors) { themeManager.applyWallpaperColors(primaryFlag, secondaryFlag, colors) }
