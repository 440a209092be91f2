/*
 * Draws an icon by id at the medium icon size, then turns the drawable into a bitmap wrapper
 * through the icon pack loader's cache.
 */
package app.launcher

import dralalio.launcher.R

/**
 * The cache key carries only the icon id, with no component name.
 */
private suspend fun iconLoadTask(content: ProPurchaseContent, iconId: Int) = 0.let { val drawable = (content.itemsFlow.value as IconDrawer).drawIcon(iconId, DrawStyle(1, 4, null), ShapeBase.getDimensionPixelSizeValue(content.context, R.dimen.medium_icon_size), IconCacheKey(componentName = null, iconId = iconId)); (content.localizer as IconPackLoader).iconCache.toBitmapWrapper(drawable, null, false) }
