/*
 * Supplies icon drawables, bitmaps and icon resource ids for launcher items and packages, running
 * generation on the IO dispatcher inside suspend functions. Drawable loading and sticker
 * preparation both go through the loader held in iconFlow. Thumbnails and showcase icons build a
 * new generator on each call.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Sticker$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconLoader3(
    private val dispatcher: CoroutineScopeHolder,
    private val resources: AudioTaskC,
    private val themeSource: AppIconSizeProvider,
    private val iconLoader: DataSource,
    @JvmField val stickerSource: Marker11,
    private val iconStyles: ScreenStackController,
    private val packs: ShareTarget,
    private val themeProvider: BroadcastHandler,
    private val prefs: TaskExecutor,
    private val packRegistry: Badges
) : Marker2 {
    /**
     * loadDrawable and prepareStickers both reach this loader through its value property.
     */
    private val iconFlow = LazyValue(CacheLoader(3, this));
    companion object
    /**
     * The palette value is read once, when the object is built, so later palette changes do not
     * alter this fallback id.
     */
    private val defaultIconId = themeProvider.themePalette.primary

    suspend fun loadDrawable(context: Context, info: ItemInfo): Drawable {
        // The unknown-app drawable is used only when the icon source returns null for this item.
        val drawable = iconLoader.resetIconsFor(info, changeIfNotInstalled = true)
            ?: context.getDrawable(R.drawable.ic_ip_act_unknown_app)
        return withContext(Dispatchers.IO) {
            iconFlow.value.process(drawable)
        }
    }
    suspend fun resolveIconResource(context: Context, packageName: String): Int {
        // Ids are tried in order: the static package map, then the pack registry scan, then
        // defaultIconId. A null at each step falls through to the next.
        return AppIconRegistry.packageColors[packageName] ?: context.lookupIconId(packageName) ?: defaultIconId
    }
    suspend fun loadThumbnail(context: Context, source: IconResolver, key: Int): Bitmap {
        val generator = DefaultIconLoader(1, 0, null)
        // 2 in night mode, 1 otherwise
        val mode = if (context.isNightMode()) 2 else 1
        return withContext(Dispatchers.IO) {
            generator(source, mode, key)
        }
    }
    suspend fun loadShowcaseIcon(context: Context, source: IconResolver, pack: String, isNorm: Boolean): Bitmap {
        require(AppIconRegistry.anyconsChromeSticker.containsKey(pack)) { "Loading showcase icon only available for items with individual anycon icon" }
        val key = AppIconRegistry.anyconsChromeSticker[pack] ?: throw IllegalArgumentException("Required value was null.")
        val generator = IconLoader2(this, context, pack, null, 3)
        // When isNorm is false the mode is 0. When it is true, night mode gives 2 and day mode
        // gives 1, as in loadThumbnail.
        val mode = if (isNorm) if (context.isNightMode()) 2 else 1 else 0
        return withContext(Dispatchers.IO) {
            generator(source, mode, key)
        }
    }
    suspend fun fetchPackStyle(app: ComponentIcon): IconBadge {
        return dispatcher.query(DialogActionDispatcher(2, app, this)).badge
    }
    suspend fun prepareStickers(list: List<ItemInfo>) {
        val style = `AnyconsConfig$Sticker$ColorPalette`.APP_COLORS
        val palettes = listOf(style)
        // Key is "~nld." + serialized style, followed by ".<palette>" for each palette
        val builder = StringBuilder("~nld.")
        builder.append(AnyconsStyle.STICKER.serialized)
        if (palettes.isNotEmpty()) {
            // The prefix is written only for a non-empty list, so with the single APP_COLORS entry
            // the key gains one dot plus that palette's serialized form.
            palettes.joinTo(builder, separator = ".", prefix = ".") { it.serialized }
        }
        val key = builder.toString()
        val editor = resolveThemeStyle(themeProvider)
        val shape = themeProvider.themePalette
        val sticker = IconConfig.Companion.find(key)
        val defShape = DefaultPathFactory.create()
        val cached = IconResolver(
            sticker,
            key,
            editor,
            shape.primary,
            defShape
        )
        val res = withContext(Dispatchers.IO) {
            iconFlow.value.prepare(cached)
        }
        // This runs only after preparation on the IO dispatcher has returned its result.
        dispatcher.query(DispatchFunction(this, list, res, 1))
    }
    private suspend fun Context.lookupIconId(packageName: String): Int? {
        // Yields null when no slot item has this package name, which lets resolveIconResource fall
        // back to defaultIconId.
        return packRegistry.getSlotItems().firstOrNull { it.info.packageName == packageName }?.let { iconInfo ->
            IconColorExtractor.DEFAULT.resolveDrawable(iconInfo.loadIcon(this))
        }
    }
}
