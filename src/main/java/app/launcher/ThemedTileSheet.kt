/*
 * Builds the tiles of a themed sheet and creates their view holders. loadTiles appends either one
 * action row per pack or a single placeholder tile, with ids counting up from the tile list's next
 * id. Every pack row shares the loaded icon pack, the folder drawable and one cache key.
 * onCreateViewHolder maps two layout ids to holders and themes the horizontal list layout with the
 * themed context before attaching a TileBinder; any other view type throws.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.SwitchCaseException

/**
 * A [TypedListAdapter] for the tile sheet: one row per pack, or a single placeholder tile when there are none.
 *
 * ## Params
 *
 * [resources] to load the tile icons; it is also the [hostContext].
 *
 * [skin] to create the themed [context].
 *
 * [packSource] to decide which placeholder tile is shown.
 *
 * [repository] to load the current icon pack for the rows.
 *
 * [handler] to pass to [TileBinder].
 */
class ThemedTileSheet(
  val resources: HostActivity,
  val preferenceKeys: CoroutineScope,
  val items: DispatchOwner,
  skin: BroadcastHandler,
  val packSource: PackSource,
  val callbacks: IconPackLoader,
  val listener: AppIconSizeProvider,
  val repository: IconPackProvider,
  val errorReporter: ErrorReporter,
  val handler: ControllerRef,
  dispatch: ValueHolder,
) : TypedListAdapter<IntOrdered>(IntOrdered::class.java) {

  override val hostContext: HostActivity
    get() = resources

  /**
   * Casts skin to ThemeManager when the adapter is constructed, so any other BroadcastHandler
   * fails with ClassCastException here.
   */
  val context: ThemedContext = (skin as ThemeManager).let { it.createModeContext(it.storage) }
  val binder = ViewHolderFactory(context, preferenceKeys, dispatch.value)

  suspend fun loadTiles(
    thisRef: ScreenStackController,
    favorites: ItemInfo,
    folder: Drawable,
    packs: Collection<PackItem>,
    onPackItemClick: ItemListener,
  ) {
    val source = repository as IconPackRepository
    // When no pack package name is set, pack stays null and that null is handed to every row.
    val pack = source.packPackageName
      ?.let { source.loadPack(it) }
    // Ids start at base; with nextId 10 and three packs the rows get 10, 11 and 12, and a
    // placeholder gets 10.
    val base = binder.tiles.nextId
    val packName = IconCacheKey(favorites)
    if (packs.isNotEmpty()) {
      binder.tiles.addAll(
        packs.mapIndexed { i, pack1 ->
          ActionRowItem(
            pack1, base + i,
            { onPackItemClick(pack1); true },
            callbacks, listener, repository, pack, folder, packName
          )
        }
      )
    } else {
      binder.tiles.add(
        if ((packSource as DefaultPackSource).hideIcons) {
          // This placeholder gets no click action, unlike the pen-tool tile below.
          TileRow(base, tint(R.drawable.ic_ip_act_prohibit), null)
        } else {
          TileRow(
            base, tint(R.drawable.ic_ip_act_pen_tool),
            {
              // The lambda returns true after opening the toggle.
              thisRef.openToggle(this)
              true
            }
          )
        }
      )
    }
  }

  /**
   * Loads the drawable, tints it with the themed onWallpaperColor, and wraps it in a ShadowSpec
   * with factor 2/3.
   */
  fun tint(@DrawableRes icon: Int): ShadowSpec {
    val f = resources.getDrawable(icon)
    mutateAndTint(f, context.resolveAttrColor(R.attr.onWallpaperColor))
    return ShadowSpec(f, 2f / 3f)
  }

  override fun onCreateViewHolder(parent: View, viewType: Int): SimpleViewHolder = when (viewType) {
    R.layout.dialog_sheet_tile_no_selection_indicator -> TileViewHolder(this, parent)
    R.layout.dialog_tile_recycler_view_horizontal -> SheetTileHolder(parent, 4).also {
      val layout = parent.findViewById<RubberBandLayout>(R.id.rubber_band_layout)
      val list = layout.findViewById<RecyclerView>(R.id.recycler_view)
      val hint = parent.findViewById<View>(R.id.scroll_hint)
      val icon = hint.findViewById<AppCompatImageView>(R.id.scroll_hint_icon)
      // Inside also, this is the adapter, so the themed context is used here rather than the
      // parent view's.
      val context = this.context
      layout.background = context.getDrawable(R.drawable.box_rounded_primary_gradient)
      hint.background =
        context.getDrawable(R.drawable.box_scroll_hint_recycler_view_horizontal_primary)
      icon.imageTintList = ColorStateList.valueOf(context.resolveAttrColor(R.attr.onWallpaperColor))
      // Built for its effect; also returns the SheetTileHolder, not this binder.
      TileBinder(list, binder, preferenceKeys, layout, hint, handler)
    }
    else -> throw SwitchCaseException(viewType)
  }
}
