package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Contract for an icon source (an icon pack). The icon loads fall back to [fallback] where the
 * source has no icon of its own.
 */
interface IconProvider {
    val packageName: String

    suspend fun getName(): String

    fun getFolderKey(): String?

    fun isSystemIconOnly(): Boolean

    fun accepts(item: ItemInfo): Boolean

    fun isSupported(): Boolean

    fun getKeyForComponent(name: ComponentName): String?

    fun categoryKey(category: String): String?

    suspend fun getItemInfoIcon(context: Context, item: ItemInfo, fallback: suspend () -> Drawable?, variant: Int, themed: Boolean): Drawable?

    suspend fun getShortcutIcon(shortcut: PromoDetails, drawable: Drawable, variant: Int, themed: Boolean): Drawable?

    suspend fun loadPackageIcon(source: PackageInfoSource, fallback: suspend () -> Drawable?, variant: Int, themed: Boolean): Drawable?

    suspend fun resolveIcon(key: String, cacheKey: IconCacheKey, variant: Int, fallback: suspend () -> Drawable?, themed: Boolean): Drawable?
}
