package app.launcher

import android.graphics.drawable.Drawable
import app.ProductRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Anycons icon pack's customize sheets: previews drawn with the pack's IconDrawer, and the
 * sheet that matches the pack's config. Koin builds it once (InstanceFactory kind 6).
 */
class IconPackSuspendAction(
    @JvmField val navigator: AuthService,
    @JvmField val handler: BroadcastHandler,
    @JvmField val badges: Badges,
    @JvmField val appListManager: TaskExecutor,
    dialogHost: Any,
    @JvmField val host: EmptyMarker7,
    @JvmField val iconPackLoader: AudioTaskC,
    @JvmField val iconSizeProvider: AppIconSizeProvider,
    @JvmField val shortcutFilter: ShortcutFilter,
    @JvmField val iconPackRepository: DataSource,
) {
    // The sheets' upgrade link; SettingsAction passes the same key's object to addLinkOption.
    @JvmField val linkOption: ProductRepository = dialogHost as ProductRepository

    // The size in pixels of the sheets' preview icons.
    @JvmField val factory: Int = iconSizeProvider.maxIconSize

    val theme: BroadcastHandler get() = handler

    val owner: BroadcastHandler get() = handler

    /** The preview icons of [items], drawn in the style of [config]. */
    suspend fun process(items: Collection<Any?>, config: IconConfig): List<SingleIcon> =
        withContext(Dispatchers.Default) { FontPreviewListLoader(this@IconPackSuspendAction, config, items).invoke(this) }

    /** Draws the icon [position] with [drawer], its source drawable read by [apply]. */
    internal suspend fun applyPalette(drawer: IconDrawer, position: Int, apply: Any): Drawable =
        loadDrawable(this, drawer, position, apply)

    /**
     * Shows the customize sheet for [config]: the Material, Outline Chroma or Outline sheet by the
     * config's type, the dots sheet otherwise. The previews show the suggested icons.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(config: IconConfig): Any? {
        val items = withContext(
            Dispatchers.Default,
            AppSuggestionsLambda(this, null) as suspend CoroutineScope.() -> Any?
        ) as Collection<Any?>
        val holder = Ref.ObjectRef<Any?>()
        holder.element = config
        val continueAction = Ref.BooleanRef()
        val sheet: Function1<*, *> = when (config) {
            is IconMaterialVariant -> AnyconsCustomizeStep(this, items, holder, config, CompletionHandle(true, 0), CompletionHandle(true, 0), continueAction, 0)
            is OutlineChromaConfig -> AnyconsCustomizeStep(this, items, holder, config, CompletionHandle(true, 0), CompletionHandle(true, 0), continueAction, 1)
            is OutlineConfig -> AnyconsCustomizeStep(this, items, holder, config, CompletionHandle(true, 0), CompletionHandle(true, 0), continueAction, 2)
            else -> IconPackDotsDialogAction(this, holder, config as DotsConfig, continueAction)
        }
        (navigator as EventBus).post(sheet)
        return Unit
    }

    companion object {
        /** Draws the icon [iconId] with [drawer], its source drawable read by [loader]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        internal suspend fun loadDrawable(owner: IconPackSuspendAction, drawer: IconDrawer, iconId: Int, loader: Any): Drawable =
            drawer.drawIcon(iconId, loader as IconContent, owner.factory, IconCacheKey(null, iconId)) as Drawable
    }
}
