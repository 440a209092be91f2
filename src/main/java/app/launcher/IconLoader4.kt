/*
 * Loads an item's icon, or null when the item's icon cache yields nothing for the context.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

private suspend fun loadIcon4(item: LauncherItem, context: Context, flag: Boolean): Drawable? {
    val placeholder = item.iconCache.invoke(context) ?: return null
    if (placeholder !is PlaceholderHolder2) {
        // Non-placeholder entries go to the icon pack loader, the only path that uses the flag.
        return (item.audioTask as IconPackLoader).loadIcon(context, item, IconRequest(1, 3, null), flag)
    }
    return ((item.audioTask as IconPackLoader).getIconCache() as IconCacheImpl).toBitmapWrapper(
        placeholder,
        item.appInfo.user,
        false
    )
}
