/*
 * Builds a thumbnail drawable: it resolves a themed context and palette, draws an icon in the
 * palette's primary colour capped at the maximum icon size, and then passes it through the icon
 * cache unbadged.
 */
package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.theming.ThemeManager

internal suspend fun FlagsContainer.paletteThumbnailCoroutine(
    iconLoader: IconLoader,
    size: Int,
    transparent: Int,
    drawBlock: suspend () -> Unit
): Drawable {
    val context = resolveThemeStyle(iconLoader.themeProvider)
    val palette = (iconLoader.themeProvider as ThemeManager).getThemePalette()
    val iconDrawer = IconDrawer(resources, context, palette.primary, size = size)
    val maxIconSize = (iconLoader.themeSource as IconSizeManager).getMaxIconSize()
    // The cache key has a null first part and pairs the transparent value with resources.
    val iconCacheKey = IconCacheKey(null, ValuePair(transparent, resources))
    val drawable = iconDrawer.drawIcon(transparent, drawBlock, maxIconSize, iconCacheKey)
    return (iconLoader.iconPack as IconPackLoader).iconCache.getDrawableForUser(drawable = drawable, badged = false)
}
