/*
 * Supplies one component's launcher icon as a drawable and keeps it cached until something marks
 * it stale. loadDrawable returns the cached drawable if there is one. Otherwise it builds one from
 * the component's item icon, then a generated icon, then a placeholder. Two paths clear
 * cachedDrawable. One is accept, through the listener registered on the host's loadLock. The other
 * is onSharedPreferenceChanged, registered on the given preferences.
 */
package app.launcher

import launcher.Host
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconPackDrawableLoader(
    name: String,
    val id: Int,
    val label: String,
    val componentName: ComponentName?,
    val scope: Action,
    val drawableCache: DrawableCache,
    val iconLoader: Analytics,
    val userProfiles: UserProfileCache,
    val iconPackManager: IconPackRepository,
    badges: Badges,
    sharedPreferences: SharedPreferences,
) : TripleSetConsumer, SharedPreferences.OnSharedPreferenceChangeListener {

    var cachedDrawable: Drawable? = null

    val packagePrefix: String

    init {
        // Prefixes the name with a dot, so a name of "icons" gives ".icons".
        packagePrefix = ".$name"
        // The badges argument must be a Host; any other type makes the constructor throw
        // ClassCastException.
        val launcherModel = badges as Host
        launcherModel.loadLock.addListener(this)
        sharedPreferences.registerOnSharedPreferenceChangeListener(
            this
        )
    }

    // Drops the cached icon when any of the given items belongs to this component's package.
    override fun accept(
        currentTasks: Set<ItemInfo>, mountedTasks: Set<ItemInfo>, loadingTasks: Set<ItemInfo>
    ) {
        // Throws before the cache check, so a null componentName fails even when nothing is
        // cached.
        val componentName = requireNotNull(componentName)
        if (cachedDrawable == null) {
            return
        }
        val packageName = componentName.getPackageName()
        // The sets are scanned in the order current, mounted, loading; the first matching package
        // clears the cache and ends the scan.
        if (currentTasks.isNotEmpty()) {
            val currentTasksIterator = currentTasks.iterator()
            while (currentTasksIterator.hasNext()) {
                if (packageName == currentTasksIterator.next().info.packageName) {
                    cachedDrawable = null
                    return
                }
            }
        }
        if (mountedTasks.isNotEmpty()) {
            val mountedTasksIterator = mountedTasks.iterator()
            while (mountedTasksIterator.hasNext()) {
                if (packageName == mountedTasksIterator.next().info.packageName) {
                    cachedDrawable = null
                    return
                }
            }
        }
        if (loadingTasks.isEmpty()) {
            return
        }
        val loadingTasksIterator = loadingTasks.iterator()
        while (loadingTasksIterator.hasNext()) {
            if (packageName == loadingTasksIterator.next().info.packageName) {
                cachedDrawable = null
                return
            }
        }
    }

    suspend fun loadDrawable(context: Context): Drawable {
        // The cache is read on the main dispatcher; a hit skips all loading.
        var dr = withContext(Dispatchers.Main) { cachedDrawable }
        if (dr != null) {
            return dr
        }
        dr = loadFromIconPack(context)
        if (dr == null) {
            // The placeholder is used only when both the item icon and the generated icon are
            // null; whichever drawable results is cached.
            dr = PlaceholderHolder2.loadDrawable(context)
        }
        cachedDrawable = dr
        return dr
    }

    // Tries the item's own icon first and falls back to a generated one.
    private suspend fun loadFromIconPack(context: Context): Drawable? {
        // The lookup runs on the IO dispatcher, loadIcon on Main and createIcon on Default.
        val itemInfo = withContext(Dispatchers.IO) { iconLoader.findItemInfo(componentName) }
        var drawable: Drawable? = null
        if (itemInfo != null) {
            drawable = withContext(Dispatchers.Main) { itemInfo.loadIcon(context) }
        }
        if (drawable != null) {
            return drawable
        }
        return withContext(Dispatchers.Default) { drawableCache.createIcon(context) }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        requireNotNull(componentName)
        // componentName must still be non-null here. Only a change to this one key clears the
        // drawable, and only while one is cached, so the next loadDrawable rebuilds it.
        if (cachedDrawable == null || key != "dralalio.launcher.key.ICON_PACK_PACKAGE")
        {
            return
        }
        cachedDrawable = null
    }

    companion object {
    }
}
