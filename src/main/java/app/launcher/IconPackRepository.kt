/*
 * Keeps the chosen icon pack in shared preferences and turns the loaded pack into a built form
 * used for icon lookup. Loaded packs come from LoadedPackMap under this object's monitor. Built
 * packs go through a two-entry LRU guarded by a coroutine mutex and are made by buildPack, which
 * branches on the provider's type. refreshCache clears both levels in order, and
 * setSelectedIconPack writes the selection, then logs it with the category from classifyPackage.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.LruCache
import androidx.core.content.edit
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class IconPackRepository(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val ioDispatcher: BroadcastHandler,
    private val iconPackSource: Dispatcher2,
    private val eventBus: Analytics3,
    private val settings: Bounds,
    private val settingsProvider: EmptyMarker7,
    private val scope: CoroutineScope,
    analytics: Analytics2,
) : CacheClearable, Marker11 {

    /**
     * Reads the same key that setSelectedIconPack writes; 0 when nothing was ever stored or the
     * selection was cleared.
     */
    val selectedIconPackVersion: Long by PreferenceProperty(
        preferences = preferences,
        key = "dralalio.launcher.key.ICON_PACK_VERSION",
        defaultValue = 0L,
    )
    /**
     * Accessed only while holding this repository's monitor, through getLoadedPack and the
     * evictAll in refreshCache.
     */
    private val loadedPacks = LoadedPackMap(this)
    /**
     * Every read and write happens under mutex, so two loadPack calls for one package build it
     * once; the second waits, then hits the cache.
     */
    private val iconCache = LruCache<String, SettingsHolder>(2)
    private val mutex = Mutex()

    init {
        analytics.registerStats(this)
    }

    /**
     * Loaded packs are dropped first and the built cache last, so a later loadPack builds from the
     * freshly loaded pack rather than returning a stale built one.
     */
    suspend fun refreshCache() {
        withContext(Dispatchers.IO) {
            // Same monitor as the @Synchronized getLoadedPack, so no lookup runs during the
            // eviction.
            synchronized(this@IconPackRepository) {
                loadedPacks.evictAll()
            }
        }
        withContext(Dispatchers.Main) {
            getSelectedPack()
        }
        mutex.withLock {
            iconCache.evictAll()
        }
    }

    /**
     * Returns at once; the clearing runs later in scope, so the caches may still be full when this
     * returns.
     */
    override fun clearCache() {
        scope.launch {
            refreshCache()
        }
    }

    @Synchronized
    fun getLoadedPack(packageName: String?): IconProvider? {
        if (packageName == null) return null
        return loadedPacks.get(packageName)
    }

    fun getSelectedPack(): IconProvider? {
        // The monitor is reentrant, so the nested @Synchronized call does not block, and the
        // preference read and the lookup happen under one lock.
        return synchronized(this) {
            getLoadedPack(getPackPackageName())
        }
    }

    fun getPackPackageName(): String? {
        return preferences.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null)
    }

    fun getPackLabel(): String {
        return preferences.getString("dralalio.launcher.key.ICON_PACK_LABEL", null)
            ?: context.getString(R.string.option_default)
    }

    suspend fun resolveIconPack(packageName: String?): IconProvider? =
        withContext(Dispatchers.IO) { getLoadedPack(packageName) }

    /** The selected pack's provider, resolved on the IO dispatcher; null with no pack selected. */
    suspend fun getCurrentIconPack(): IconProvider? = resolveIconPack(getPackPackageName())

    /** The selected pack's built form, through the same cache as [loadPack]; null with no pack selected. */
    suspend fun getCurrentPack(): SettingsHolder? = getPackPackageName()?.let { loadPack(it) }

    /**
     * The lock is held for the whole build, including the hop to Dispatchers.Default, so builds
     * run one at a time; a null result is not cached and is rebuilt on each call.
     */
    suspend fun loadPack(packageName: String): SettingsHolder? = mutex.withLock {
        iconCache[packageName] ?: buildPack(packageName)?.also {
            iconCache.put(packageName, it)
        }
    }

    private suspend fun buildPack(packageName: String): SettingsHolder? {
        val pack = withContext(Dispatchers.Default) {
            getLoadedPack(packageName)
        }

        // Branch order matters: an IconResolver whose config has showPadding yields null before
        // the general IconResolver case.
        return when {
            pack is ResourceHolder -> {
                val theme = pack.theme
                val validEntries = LinkedHashMap<String, String>()
                val componentNames = LinkedHashMap<String, ComponentName>()
                // For example, "ComponentInfo{com.a/.Main}" mapped to "ic_a" gives
                // validEntries["com.a"] = "ic_a" and componentNames["ic_a"] = that component; keys
                // that don't parse are skipped, and later entries for one package overwrite
                // earlier ones.
                pack.components.forEach { (key, drawable) ->
                    val componentName = parseComponentName(key)
                    if (componentName != null) {
                        validEntries[componentName.packageName] = drawable
                        componentNames[drawable] = componentName
                    }
                }
                AppInfoProvider(
                    pack,
                    ThemeListLoader.loadThemeList(context, theme, settings),
                    validEntries,
                    componentNames,
                )
            }

            pack is IconResolver && pack.config.showPadding -> null
            pack is IconResolver -> {
                // The same label source is handed to both CategoryIconSource and AnyconsPack.
                val packageLabels = AppIconRegistry.packageLabels
                AnyconsPack(
                    pack,
                    CategoryIconSource(
                        context,
                        settings,
                        packageLabels,
                        arrayListOf(
                            context.getString(R.string.anycons_category_apps),
                            context.getString(R.string.anycons_category_app_categories),
                            context.getString(R.string.anycons_category_game_categories),
                        ),
                    ),
                    packageLabels,
                )
            }

            else -> null
        }
    }

    // Parses the ComponentName.toString() form "ComponentInfo{package/class}".
    private fun parseComponentName(key: String): ComponentName? {
        if (!key.startsWith("ComponentInfo{") || !key.endsWith("}")) return null
        // 14 is the length of "ComponentInfo{". In "ComponentInfo{com.a/.Main}" the slash is at
        // 19, giving package "com.a" and class ".Main"; a slash right at 14 yields an empty
        // package.
        val slash = key.indexOf('/', 14)
        if (slash < 0) return null
        return ComponentName(key.substring(14, slash), key.substring(slash + 1, key.length - 1))
    }

    fun setSelectedIconPack(pack: IconPackEntry?, force: Boolean) {
        // Throws IllegalArgumentException for a premium pack unless the state is pro or force is
        // set; a null pack always passes.
        require(pack?.isPremium != true || settingsProvider.getState().isPro || force)

        preferences.edit {
            putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis())
        }

        val packageName = pack?.packageName
        preferences.edit {
            putString("dralalio.launcher.key.ICON_PACK_PACKAGE", packageName)
            putString("dralalio.launcher.key.ICON_PACK_LABEL", pack?.title)
            // With a null pack, putString(null) removes the package and label keys, so
            // getPackLabel falls back to option_default, and the version becomes 0.
            putLong("dralalio.launcher.key.ICON_PACK_VERSION", pack?.version ?: 0L)
        }
        val (packId, groupId) = classifyPackage(packageName)
        eventBus.logEvent(
            "icon_pack_changed",
            Bundle().apply {
                putString("item_id", packId)
                putString("group_id", groupId)
            },
        )
        eventBus.setUserProperty("SelectedIconPack", packId)
    }

    companion object {

        /**
         * Four cases: null gives System/System; a valid name found as a non-adaptive pack gives
         * (packageName, "anycons"); any other valid name gives System/System; an invalid name
         * gives ThirdParty/ThirdParty. Only the second case reports the package itself.
         */
        fun classifyPackage(packageName: String?): IconPackEvenData {
            if (packageName == null) return IconPackEvenData("System", "System")
            return if (Defaults.isValid(packageName)) {
                val pack = IconConfig.Companion.find(packageName)
                if (pack != null && !pack.isAdaptive) {
                    IconPackEvenData(packageName, "anycons")
                } else {
                    IconPackEvenData("System", "System")
                }
            } else {
                IconPackEvenData("ThirdParty", "ThirdParty")
            }
        }
    }
}

/** Kotlin callers read the selected pack's package as a property; the member stays a function for the others. */
val IconPackRepository.packPackageName: String?
    get() = getPackPackageName()
