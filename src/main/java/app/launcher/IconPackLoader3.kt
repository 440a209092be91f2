/*
 * Builds the icon-choice screen for a single item: resolve turns a request into an IconPackResult
 * with three rows and two drawables for the source item. The rows are a horizontal tile row, an
 * entry for the current pack and an entry to show more packs. filterSupportedPacks lists the packs
 * that support the item, leaving out the pack already in use. The casts to DrawableDataSource,
 * PackLabelProvider and SupportedPackSource mean the constructor must receive those subtypes, or
 * the calls throw ClassCastException.
 */
package app.launcher

import android.graphics.drawable.Drawable

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

/**
 * 单应用 · 更多图标选择。
 *
 * @property source 目标 [ItemInfo]
 * @property settings 取当前包与已选包 ref
 * @property shortcutCache 第二、三个条目的图标加载（[ShortcutIconCache]）
 * @property packSource 支持的包列表
 * @property labelProvider 包标签（[Marker11]）
 * @property drawableLoader 为 [source] 加载两个 drawable（[DataSource]）
 */
class IconPackLoader3(
    val source: ItemInfo,
    val settings: SettingsHolder,
    val cache: IconCache,
    val packs: DispatchOwner,
    val placeholder: ScreenStackController,
    val shortcutCache: ShortcutIconCache,
    val iconProvider: FeatureSwitches,
    val dispatcher: ServiceBundle,
    val packSource: PackSource,
    val labelProvider: Marker11,
    val drawableLoader: DataSource,
    val contextHolder: CoroutineScope,
) : ChainNode() {

    override suspend fun resolve(request: Request): IconPackResult {
        val icons: List<IntOrdered> = loadIconPackIcons(request)
        // The call with withBackHelper false gives the non-null drawable passed as cache, and the
        // call with true gives the nullable one passed as loader.
        val defaultDrawable = (drawableLoader as DrawableDataSource).resetIconsFor(source, withBackHelper = false)
        val placeholderDrawable: Drawable? = (drawableLoader as DrawableDataSource).resetIconsFor(source, withBackHelper = true)
        return IconPackResult(
            anchor = request,
            forward = this,
            packs = packs,
            iconProvider = iconProvider,
            dispatcher = dispatcher,
            data = icons,
            cache = defaultDrawable,
            loader = placeholderDrawable,
        )
    }

    /**
     * The request is cast to HostActivity and used as the context for the string and both drawable
     * loads, so any other Request type throws.
     */
    suspend fun loadIconPackIcons(content: Request): List<IntOrdered> {
        val host = content as HostActivity

        // Rows carry actions 0, 1 and 2 in list order, while the click actions 0 and 1 are a
        // separate numbering.
        return listOf(
            HorizontalTileRecyclerItem(0),
            IconEntry(
                name = (labelProvider as PackLabelProvider).packLabel,
                image = shortcutCache.loadDrawable(host, settings.labelResolver.packageName),
                event = IconClickAction(chain = this, action = 0),
                action = 1,
            ),
            IconEntry(
                /* name = */ host.getString(R.string.more_icon_packs),
                /* image = */ shortcutCache.loadDrawableRes(host = host, res = R.drawable.ic_ip_act_expand_more),
                /* event = */ IconClickAction(chain = this, action = 1),
                /* action = */ 2,
            ),
        )
    }

    suspend fun filterSupportedPacks(): Collection<PackItem> {
        val supportedPacks = (packSource as SupportedPackSource).loadSupportedPacks(source)
        // A missing label or a label that resolves to no pack gives null, so every supported pack
        // is returned; otherwise, with packs A, B and C and current pack B, the result is A and C.
        val currentPackRef = settings.getLabel(source)?.let { settings.resolvePack(it) }
        if (currentPackRef == null) return supportedPacks
        return supportedPacks.filter { it.packRef != currentPackRef }
    }

}
