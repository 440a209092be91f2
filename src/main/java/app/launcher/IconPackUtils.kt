/*
 * Turns launcher items, shortcuts and package names into bundled drawable resource IDs, then loads
 * the chosen drawable on an IO dispatcher. The public entry points (getItemInfoIcon,
 * getShortcutIcon, loadPackageIcon, resolveIcon) all lead into resolveIconByName or
 * loadDrawableRes. Each of those runs an IconBlock holding the resolved ID, a loader wrapping the
 * caller's fallback, the variant and a cache key. A package name resolves in this order: its own
 * app icon, then the category icon of a similar app from the lazily created repository, then the
 * unknown-app drawable. Icon keys are strings tagged with a "cat_", "app_" or "act_" prefix, built
 * by categoryKey and appIconKey and decoded by lookupResId and resolveIcon.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * IconPack implementation that maps app categories to bundled vector drawables.
 */
class IconResolver(
    val config: IconConfig,
    override val packageName: String,
    val themedContext: ContextThemeWrapper,
    iconSize: Int,
    path: Path,
) : IconProvider, KoinComponent {

    /**
     * The repository is only created on first access, which happens in classify or resolveResId
     * when a package has no individual icon; each use site casts it to SimilarAppsRepository.
     */
    val lazyRepository: Lazy<*> = LazyFactory.create(1, RepositoryInitializer(this, 0))

    /**
     * Maps a package name to its own drawable ID; both resolution paths check it first.
     */
    val appIconIds: LinkedHashMap<String, Int> = AppIconRegistry.categoryIconsPrimary
    /**
     * Looked up by category name (categoryKey, "cat_" keys) and also by similar-app package name
     * (classify, resolveResId), so its keys serve both roles.
     */
    val categoryIcons: LinkedHashMap<String, Int> = AppIconRegistry.categoryIcons
    val packageCategoryMap: LinkedHashMap<String, String> = AppIconRegistry.packageColors

    // -- Drawers: the variants fall back to the default drawer when backgrounds are off --
    val defaultDrawer: IconDrawer = IconDrawer(config, themedContext, iconSize, path)
    /**
     * With showBackground off, all three drawer fields point to the same defaultDrawer instance.
     */
    val secondaryLoader: IconDrawer = if (config.showBackground) IconDrawer(
        config,
        themedContext,
        iconSize,
        path,
        2
    ) else defaultDrawer
    val tertiaryLoader: IconDrawer = if (config.showBackground) IconDrawer(
        config,
        themedContext,
        iconSize,
        path,
        1
    ) else defaultDrawer

    override suspend fun getName() = config.name

    /**
     * Classifies a package's icon source.
     *
     * Priority: check if it has an individual icon (INDIVIDUAL), then look for
     * a similar app with a category icon (CATEGORY), or fall back (FALLBACK).
     */
    suspend fun classify(packageName: String): ItemKind {
        // Follows the same order as resolveResId but ignores showPadding and reports which tier
        // matched instead of an ID.
        return if (appIconIds.containsKey(packageName)) {
            ItemKind.INDIVIDUAL
        } else {
            // Fetch similar packages, then find first matching category
            val similarItems = try {
                val repo = lazyRepository.value as SimilarAppsRepository
                repo.getSimilarAppPackages(packageName, true)
            } catch (_: ServerConnectionException) {
                // A connection failure counts as "no similar apps", so the result drops to
                // FALLBACK instead of propagating the exception.
                emptyList()
            }
            // The first similar package with a category entry wins, so the repository's list order
            // decides the category.
            val categoryMatch = similarItems.firstNotNullOfOrNull { categoryIcons[it] }
            if (categoryMatch != null) {
                ItemKind.CATEGORY
            } else {
                ItemKind.FALLBACK
            }
        }
    }

    // -- Key generation --

    override fun getFolderKey() = ACT_FOLDER

    // -- ID lookups --

    override fun isSystemIconOnly(): Boolean = false

    /**
     * Resolves a key to a vector drawable ID. Returns null if the key doesn't
     * correspond to a known drawable (callers decide their fallback behavior).
     */
    fun lookupResId(key: String): Int? {
        // For example, "cat_games" gives categoryIcons["games"], "app_x.y" gives appIconIds["x.y"]
        // and "act_folder" gives the folder drawable; any other "act_" name or unprefixed key
        // gives null.
        return when {
            key.startsWith(CAT_PREFIX) -> {
                categoryIcons[key.substring(CAT_PREFIX.length)]
            }

            key.startsWith(APP_PREFIX) -> {
                appIconIds[key.substring(APP_PREFIX.length)]
            }

            key.startsWith(ACT_PREFIX) -> {
                val name = key.substring(ACT_PREFIX.length)
                when (name) {
                    "folder" -> R.drawable.ic_ip_act_folder
                    else -> null
                }
            }

            else -> null
        }
    }

    // -- IconProvider methods --

    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Every item is accepted, and support is always reported as true.
     */
    override fun accepts(item: ItemInfo): Boolean = true

    override fun isSupported(): Boolean = true

    /**
     * Returns null when the package has no individual icon, even if a category icon could later be
     * found through similar apps.
     */
    override fun getKeyForComponent(name: ComponentName): String? {
        return appIconKey(name.packageName)
    }

    override fun categoryKey(category: String): String? = when {
        // For example, category "games" becomes "cat_games" only if categoryIcons has that key.
        categoryIcons.containsKey(category) -> "$CAT_PREFIX$category"
        else -> null
    }

    fun appIconKey(packageName: String): String? = when {
        appIconIds.containsKey(packageName) -> "$APP_PREFIX$packageName"
        else -> null
    }

    override suspend fun getItemInfoIcon(
        context: Context,
        item: ItemInfo,
        fallback: suspend () -> Drawable?,
        variant: Int,
        themed: Boolean
    ): Drawable? {
        // For a LauncherItem, the itemType value itself is passed to IconBlock as the resource ID.
        if (item is LauncherItem) {
            val cacheKey = IconCacheKey(item)
            // itemType 0 returns null right away, and the fallback is not invoked.
            if (item.itemType == 0) {
                return null
            }
            val load = ItemListener(
                1,
                ContextIconFactory(context, 0),
                IconConverter::class.java,
                "suspendConversion1",
                "getItemInfoIcon\$suspendConversion1(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0,
                0
            )
            val resId = item.itemType
            return withContext(
                Dispatchers2.IO,
                IconBlock(
                    themed,
                    this,
                    resId,
                    load,
                    variant,
                    cacheKey,
                    null
                )
            )
        } else if (item is ComponentIcon) {
            // Component icons reuse the package path with the item's package info.
            return loadPackageIcon(item.packageInfo, fallback, variant, themed)
        } else if (item is ShortcutAction2) {
            // ShortcutAction2 items are converted first and then follow the shortcut priority
            // rules in resolveIconFor.
            return resolveIconFor(item.toSerializable(), fallback, variant, themed)
        } else if (item is SesameShortcutItem) {
            // Returns null without calling fallback, as does the ObservableFragment branch below.
            return null
        } else if (item is ObservableFragment) {
            return null
        } else {
            // Any other item resolves by the package name in its info, with a cache key built from
            // the item.
            val cacheKey = IconCacheKey(item)
            return resolveIconByName(item.info.packageName, cacheKey, variant, fallback, themed)
        }
    }

    override suspend fun getShortcutIcon(
        shortcut: PromoDetails,
        drawable: Drawable,
        variant: Int,
        themed: Boolean
    ): Drawable? {
        // Wraps the supplied drawable so it becomes the fallback loader passed on to
        // resolveIconFor.
        val drawableLoader = CacheLoader(2, drawable)
        return resolveIconFor(
            shortcut,
            ItemListener(
                1,
                drawableLoader,
                IconConverter::class.java,
                "suspendConversion0",
                "getShortcutIcon\$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0,
                1
            ),
            variant,
            themed
        )
    }

    override suspend fun loadPackageIcon(
        source: PackageInfoSource,
        fallback: suspend () -> Drawable?,
        variant: Int,
        themed: Boolean
    ): Drawable? {
        val cacheKey = IconCacheKey(source)
        return resolveIconByName(source.component.packageName, cacheKey, variant, fallback, themed)
    }

    /**
     * Routes icon resolution to the appropriate loading path based on key prefix.
     */
    override suspend fun resolveIcon(
        key: String,
        cacheKey: IconCacheKey,
        variant: Int,
        fallback: suspend () -> Drawable?,
        themed: Boolean
    ): Drawable? {
        // Tie the cache entry to the pack key it was resolved from
        val packCacheKey = IconCacheKey(cacheKey.id, IconPackKey(key, cacheKey))
        // The prefixes are checked before showPadding. An unprefixed key therefore loads ID 0 only
        // when padding is on; otherwise it returns null.
        return when {
            // An unknown "cat_" or "act_" key gives a null ID, so loadDrawableRes is skipped and
            // the fallback is never called.
            key.startsWith(CAT_PREFIX) -> {
                lookupResId(key)?.let { loadDrawableRes(it, packCacheKey, variant, fallback, themed) }
            }

            // Strips the prefix and runs the full package resolution again, so the similar-app
            // category step still applies.
            key.startsWith(APP_PREFIX) -> {
                resolveIconByName(key.substring(APP_PREFIX.length), packCacheKey, variant, fallback, themed)
            }

            key.startsWith(ACT_PREFIX) -> {
                lookupResId(key)?.let { loadDrawableRes(it, packCacheKey, variant, fallback, themed) }
            }

            config.showPadding -> {
                // ID 0 here matches what resolveResId returns when showPadding is on.
                loadDrawableRes(0, packCacheKey, variant, fallback, themed)
            }

            else -> null
        }
    }

    /**
     * Maps a shortcut/icon item to the best matching drawable ID.
     */
    suspend fun resolveIconFor(
        shortcut: PromoDetails,
        fallback: suspend () -> Drawable?,
        variant: Int,
        themed: Boolean
    ): Drawable? {
        // The cache key combines the shortcut title with IconCacheKey.keyFor(shortcut).
        val cacheKey = IconCacheKey(shortcut.title, IconCacheKey.keyFor(shortcut))
        // Priority 3 gives the folder drawable and 4 the diagonal link drawable. Priority 0 gives
        // the slash drawable only for the title "dralalio.launcher". Every other case resolves the
        // title as a package name.
        val priority = shortcut.priority
        if (priority != 0) {
            if (priority != 3) {
                if (priority != 4) {
                    return resolveIconByName(shortcut.title, cacheKey, variant, fallback, themed)
                }
                val resId = R.drawable.ic_ip_act_link_diagonal
                return loadDrawableRes(resId, cacheKey, variant, fallback, themed)
            } else {
                return loadDrawableRes(R.drawable.ic_ip_act_folder, cacheKey, variant, fallback, themed)
            }
        }
        if (shortcut.title == "dralalio.launcher") {
            return loadDrawableRes(R.drawable.ic_ip_act_slash, cacheKey, variant, fallback, themed)
        }
        return resolveIconByName(shortcut.title, cacheKey, variant, fallback, themed)
    }

    /**
     * Core lookup: maps a package name to a drawable via the icon pack maps.
     * Resolution order: individual app icon -> similar-app category icon -> unknown-app icon.
     */
    suspend fun resolveIconByName(
        packageName: String,
        cacheKey: IconCacheKey,
        variant: Int,
        fallback: suspend () -> Drawable?,
        themed: Boolean
    ): Drawable? {
        // Never null; it may suspend on the repository call unless showPadding short-circuits it.
        val id = resolveResId(packageName)

        // The loader receives the package name and the caller's fallback, to be used alongside the
        // resolved ID inside IconBlock.
        val loader = IconLoader2(this, packageName, fallback, null, 1)
        return withContext(
            Dispatchers2.IO,
            IconBlock(themed, this, id, loader, variant, cacheKey, null)
        )
    }

    /**
     * Resolves a package name to a drawable resource ID using the icon pack maps.
     *
     * Resolution order:
     * 1. Individual app icon
     * 2. Category icon of the first similar app that has one
     * 3. Unknown-app fallback
     */
    suspend fun resolveResId(packageName: String): Int {
        // When padding is on, every package maps to 0 before any map or repository lookup, so the
        // repository is never created on this path.
        if (config.showPadding) return 0

        // 1. Individual app icon (exact match)
        appIconIds[packageName]?.let { return it }

        // 2. Category icon of the first similar app that has one
        val categoryMatch = try {
            val repo = lazyRepository.value as SimilarAppsRepository
            repo.getSimilarAppPackages(packageName, true).firstNotNullOfOrNull { categoryIcons[it] }
        } catch (_: ServerConnectionException) {
            // Connection failures skip the category step and fall through to the unknown-app icon.
            null
        }
        if (categoryMatch != null) return categoryMatch

        // 3. Fallback: unknown app icon
        return R.drawable.ic_ip_act_unknown_app
    }

    /**
     * Loads a drawable by vector resource ID.
     */
    suspend fun loadDrawableRes(
        resId: Int,
        cacheKey: IconCacheKey,
        variant: Int,
        fallback: suspend () -> Drawable?,
        themed: Boolean
    ): Drawable? {
        // The loader captures the cache key and fallback, so the ID-based path still has the
        // caller's fallback available.
        val loader = DataStoreMigrationSuspend(
            this, cacheKey, fallback, null, 0
        )
        return withContext(
            Dispatchers2.IO,
            IconBlock(themed, this, resId, loader, variant, cacheKey, null)
        )
    }

    companion object {

        /**
         * Each prefix is four characters long, and substring strips exactly that length when
         * decoding a key.
         */
        private const val CAT_PREFIX = "cat_"
        private const val APP_PREFIX = "app_"
        private const val ACT_PREFIX = "act_"

        /**
         * Equals ACT_PREFIX plus "folder", so lookupResId maps this key to the folder drawable.
         */
        const val ACT_FOLDER = "act_folder"
    }
}
