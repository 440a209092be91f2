package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A third-party icon pack: its own resources ([theme]) and the map of its appfilter, from a
 * component key ("ComponentInfo{package/class}") to the name of the drawable the pack draws for it.
 * Apps the pack does not list keep the icon that [IconProvider]'s fallback gives.
 */
class ResourceHolder(
    override val packageName: String,
    private val label: String,
    @JvmField val theme: AppContext2,
    @JvmField val components: Map<String, String>,
) : IconProvider {

    /** The pack's resources and package name, in which its drawables are looked up. */
    val resourceProvider: AppContext2
        get() = theme

    override suspend fun getName(): String = label

    // An appfilter names no folder icon.
    override fun getFolderKey(): String? = null

    override fun isSystemIconOnly(): Boolean = false

    override fun accepts(item: ItemInfo): Boolean = true

    override fun isSupported(): Boolean = true

    /** The appfilter key of the component, or null when the pack has no icon for it. */
    override fun getKeyForComponent(name: ComponentName): String? {
        val key = "ComponentInfo{" + name.flattenToString() + "}"
        return if (components.containsKey(key)) key else null
    }

    // An appfilter has no categories.
    override fun categoryKey(category: String): String? = null

    fun getLabelFor(component: ComponentName): String? = getKeyForComponent(component)

    fun formatLabel(category: String): String? = categoryKey(category)

    override suspend fun getItemInfoIcon(
        context: Context,
        item: ItemInfo,
        fallback: suspend () -> Drawable?,
        variant: Int,
        themed: Boolean
    ): Drawable? {
        // Only apps are listed in an appfilter; every other item keeps its own icon.
        if (item is ComponentIcon) {
            return loadPackageIcon(item.packageInfo, fallback, variant, themed)
        }
        return fallback()
    }

    // An appfilter lists no shortcuts, so a shortcut keeps the drawable it came with.
    override suspend fun getShortcutIcon(
        shortcut: PromoDetails,
        drawable: Drawable,
        variant: Int,
        themed: Boolean
    ): Drawable? = drawable

    override suspend fun loadPackageIcon(
        source: PackageInfoSource,
        fallback: suspend () -> Drawable?,
        variant: Int,
        themed: Boolean
    ): Drawable? {
        val key = getKeyForComponent(source.component) ?: return fallback()
        return resolveIcon(key, IconCacheKey(source), variant, fallback, themed)
    }

    override suspend fun resolveIcon(
        key: String,
        cacheKey: IconCacheKey,
        variant: Int,
        fallback: suspend () -> Drawable?,
        themed: Boolean
    ): Drawable? {
        val drawableName = components[key] ?: return fallback()
        val drawable = withContext(Dispatchers.IO) { loadDrawable(drawableName) }
        return drawable ?: fallback()
    }

    /** Null when the name is empty, starts with a digit or names no drawable of the pack. */
    private fun loadDrawable(name: String): Drawable? {
        if (name.isEmpty() || name.first().isDigit()) return null
        val id = try {
            theme.resources.getIdentifier(name, "drawable", theme.packageName)
        } catch (e: Exception) {
            0
        }
        if (id == 0) return null
        return try {
            theme.resources.getDrawable(id, null)
        } catch (e: Exception) {
            null
        }
    }
}
