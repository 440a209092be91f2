/*
 * Draws a theme preview card in a list: wallpaper, a clock/date/battery glance row, a row of
 * resized tile icons, a scrollbar and a corner badge. Construction inflates one tile view per
 * entry of owner.previewTiles and fills the glance text once. bind shows the loading animation,
 * keeps at most one live subscription to owner.themeUpdates, loads the wallpaper one of two ways
 * and hands that result to a reveal job; it then restyles the tiles and scrollbar. onRecycled
 * cancels the reveal job, the pending wallpaper request and the theme job. The companion samples
 * the wallpaper's top-right corner to colour the badge and a cached diagonal gradient behind it.
 */
package app.launcher

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap

import dralalio.launcher.R
import dralalio.launcher.themes.ThemePreviewScrollbarView
import dralalio.launcher.themes.ThemeSettings
import dralalio.launcher.themes.ThemeWallpaper.Embedded
import dralalio.launcher.themes.ThemeWallpaper.WallpaperCollection

import com.airbnb.lottie.LottieAnimationView

import java.util.HashMap

import kotlin.math.pow
import kotlin.math.roundToInt

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job

class ThemePreviewViewHolder(
    private val owner: ThemeItemsAdapter,
    view: View,
    private val layoutInflater: LayoutInflater
) : SimpleViewHolder(view) {
    private val context = view.context
    private val themeBackground = view.findViewById<ImageView>(R.id.theme_background)
    private val scrollView = view.findViewById<ThemePreviewScrollbarView>(R.id.scroll_view)
    private val tileList = view.findViewById<ViewGroup>(R.id.theme_preview_list)
    private val atAGlanceView = tileList.findViewById<ConstraintLayout>(R.id.at_a_glance_view)
    private val clockText = atAGlanceView.findViewById<TextView>(R.id.clock)
    private val dateText = atAGlanceView.findViewById<TextView>(R.id.date)
    private val batteryText = atAGlanceView.findViewById<TextView>(R.id.battery_text)
    private val loadingAnimation =
        LoadingController(12, owner.scope, view.findViewById<LottieAnimationView>(R.id.loading_animation_view))
    private val scrollbarBinder: ThemePreviewScrollbarHelper = ThemePreviewScrollbarHelper(
        scrollView,
        owner.toolbarConfig
    )
    private val proBadgeIcon = view.findViewById<ImageView>(R.id.pro_badge_icon)
    private val proBadgeBackground = view.findViewById<View>(R.id.pro_badge_background)
    /**
     * Each preview tile gets its own inflated view, added to tileList by hand because inflate is
     * called with attachToRoot false; bind relies on tileViews and owner.previewTiles sharing
     * indices.
     */
    private val tileViews = owner.previewTiles.map { _ ->
        DefaultTileHolder(
            TileHolderMode.DEFAULT,
            layoutInflater.inflate(R.layout.home_tile_default, tileList, false).apply {
                tileList.addView(this)
            },
            arrowBehindIcon = false,
            showLabel = true
        )
    }
    private val largeClockTextSize =
        ShapeBase.getDimensionPixelSizeValue(context, R.dimen.large_clock_text_size)
    /**
     * Both jobs are kept so that onRecycled and the next bind can cancel them.
     */
    private var themeJob: Job? = null
    private var previewJob: Job? = null

    init {
        // clipToOutline makes the wallpaper and tiles clip to the shape from the outline provider.
        view.outlineProvider = PreviewOutlineProvider(
            2,
            owner
        )
        view.clipToOutline = true

        val horizontalMargin = ShapeBase.getDimensionPixelSizeValue(context, R.dimen.tile_horizontalMargin)
        val end = ShapeBase.getDimensionPixelSizeValue(context, R.dimen.tile_horizontalMargin_end_combined)
        val paddingSpec = (owner.toolbarConfig as ToolbarConfig).paddingSpec
        // The start margin is the larger of tile_horizontalMargin and the start-side padding
        // (right in RTL, left otherwise), e.g. margin 16 and left padding 24 in LTR gives 24; the
        // end margin always adds the end-side padding to the combined end dimension.
        setViewMargins(
            tileList,
            if (horizontalMargin < (if (CoroutineLauncher.isRtl) paddingSpec.right else paddingSpec.left)) (if (CoroutineLauncher.isRtl) paddingSpec.right else paddingSpec.left) else horizontalMargin,
            end + (if (CoroutineLauncher.isRtl) paddingSpec.left else paddingSpec.right),
            null,
            null
        )
        // Only the top padding changes, to clear the toolbar's top inset; the other three sides
        // keep their values.
        tileList.setPadding(
            tileList.paddingLeft,
            paddingSpec.top,
            tileList.paddingRight,
            tileList.paddingBottom
        )
        // The glance text is set once here from the current calendar value and bind does not
        // refresh it.
        val currentCalendar = (owner.iconFactory as ClockSettings).calendar.value
        val itemData = owner.clockFormat as ClockFormatter
        clockText.text = itemData.formatTime(currentCalendar)
        dateText.text = DateFormat.format(itemData.datePattern, currentCalendar)
        batteryText.visibility = View.VISIBLE
        batteryText.text = "100%"
    }

    /**
     * Stops all work started by bind so a recycled holder gets no late wallpaper or preview
     * updates.
     */
    override fun onRecycled() {
        previewJob?.cancel(null)
        ResultUtils.imageRequests(themeBackground).cancel()
        themeJob?.cancel(null)
    }

    override fun bind(item: Any) {
        val itemData = item as ThemeOption
        // The scroll view stays invisible while the loading animation runs.
        scrollView.visibility = View.INVISIBLE
        loadingAnimation.start()
        val currentJob = themeJob
        // A still-active theme job is kept rather than replaced, so re-binding never stacks a
        // second subscription to owner.themeUpdates.
        if (currentJob == null || !currentJob.isActive()) {
            themeJob = CoroutineDelay.startJob(
                owner.scope,
                null,
                CollectFlowBlock(
                    OnEachFlow(
                        owner.themeUpdates,
                        ThemeChangeAction(this, itemData, null)
                    ), null
                ),
                3
            )
        }
        // Both badge views are hidden on every bind; applyBackground only sets their drawables,
        // not their visibility.
        proBadgeIcon.visibility = View.GONE
        proBadgeBackground.visibility = View.GONE
        val wallpaper = itemData.colors
        // A wallpaper collection goes through loadWallpaperCollection with a completion callback,
        // while an embedded file is enqueued as an image request targeting themeBackground; either
        // branch's return value is what the reveal job receives.
        val wallpaperResult = when (wallpaper) {
            is WallpaperCollection -> loadWallpaperCollection(
                themeBackground,
                wallpaper,
                2,
                onCompleted = PreviewCallback(
                    itemData,
                    this,
                    owner,
                    wallpaper,
                    7
                )
            )
            is Embedded -> {
                val imageLoader = ImageLoaderProvider.get(themeBackground.context)
                val builder = ImageRequestBuilder(themeBackground.context)
                builder.data = wallpaper.file
                builder.requestAction = ImageRequestAction(22)
                builder.target = EmbeddedWallpaperTarget(
                    this,
                    owner,
                    themeBackground
                )
                val request = builder.build()
                (imageLoader as DefaultImageLoader).enqueue(request)
            }
        }
        // The previous reveal job is cancelled first so that, on a quick re-bind, only the latest
        // item's reveal can run.
        previewJob?.cancel(null)
        previewJob = CoroutineDelay.startJob(
            owner.scope,
            null,
            PreviewRevealBlock(
                wallpaperResult,
                owner,
                this,
                itemData,
                null
            ),
            3
        )
        // KEEP_CURRENT follows the user's stored desktop-label preference, which defaults to false
        // (labels shown).
        val hideLabels = when (itemData.settings.hideFavoritesLabels) {
            FavoritesLabelsMode.KEEP_CURRENT -> owner.preferences.getBoolean(
                "dralalio.launcher.key.HIDE_DESKTOP_LABELS",
                false
            )
            FavoritesLabelsMode.SHOW -> false
            FavoritesLabelsMode.HIDE -> true
        }
        tileViews.forEachIndexed { index, holder ->
            val tileData = owner.previewTiles[index] as PreviewTile
            val iCon = tileData.entry
            tileData.attach(holder)
            // The theme's iconSize is a percentage of the configured tile icon size, e.g. 80 of a
            // 120 px base gives 96 px, with toInt truncating any fraction.
            val size = (
                itemData.settings.iconSize / 100f *
                (owner.tileConfig as TileSizeConfig).iconSize
                ).toInt()
            holder.iconView.layoutParams = holder.iconView.layoutParams.apply {
                height = size
                width = size
            }
            holder.loadIcon(
                null,
                TileIconBlock(itemData, this, iCon, owner, null)
            )
            // Hidden labels become an empty string instead of null.
            holder.context.text = (if (hideLabels) null else iCon.label).orEmpty()
        }
        val theme = owner.scrollbarTheme
        scrollbarBinder.context = theme.colors
        // Clearing the offset cache and total offset keeps scroll offsets from the previous item
        // out of the thumb calculation.
        with(scrollbarBinder.offsetCache) {
            (offsets as HashMap<*, *>).clear()
            totalOffset = 0.0f
        }
        scrollbarBinder.updateThumb()
        // The thumb is drawn unless the scrollbar theme asks to hide it; invalidate redraws with
        // the new colours and state.
        scrollbarBinder.drawThumb = !theme.hideScrollbar
        scrollbarBinder.view.invalidate()
    }

    companion object {
        const val DEFAULT_OFFSET = 0

        /**
         * Suspends while the drawable is rasterized, then sets the badge background and icon on
         * the holder; the rest runs in the caller's coroutine context.
         */
        suspend fun applyBackground(holder: ThemePreviewViewHolder, drawable: Drawable) {
            // Converting to a bitmap can be costly, so it runs on the background dispatcher.
            val bitmap: Bitmap = withContext(Dispatchers2.background) {
                drawable.toBitmap()
            }
            val width = bitmap.width
            val widthValue = width.toDouble()
            // The sampled region is a square of a quarter of the width at the top-right, e.g.
            // width 1080 gives Rect(810, 0, 1080, 270).
            val badgeWidth = 0.25 * widthValue
            // Color of the top-right corner, where the badge is drawn
            val cropped = BitmapColorUtils.cropBitmap(
                bitmap, Rect(
                    (widthValue - badgeWidth).roundToInt(),
                    0, width,
                    badgeWidth.roundToInt()
                ),
                2
            )
            val color = ThemeAttrs
                .resolveColor(holder.context, R.attr.onWallpaperColor, null, 6)
            // 255 × 0.8 gives alpha 204, which replaces the resolved colour's own alpha in argb.
            val alpha = (255 * 0.8f).toInt().coerceIn(0, 255)
            val argb = alpha shl 24 or (color and 0xFFFFFF)
            val isDark = ThemeAttrs.isDarkTheme(holder.context)
            // The sampled corner colour, lightened by 0.1, is paired with the 80% tint, and the
            // returned colour drives the gradient; the dark-theme flag selects the mode argument.
            val result = BitmapColorUtils.ensureContrast(
                ColorTone.fromArgb(cropped).lighten(0.1).toArgb(),
                argb,
                if (isDark) 2 else 1,
                false,
                5.0
            )
            val drawableCache = GradientDrawableCache.drawables
            // Cache key derived from the gradient parameters
            val key = 0.25f.toBits() + HashUtils.combineFloat(-45.0f, (result * 31 + 8) * 31, 31)
            val gradient = drawableCache.get(key) as Drawable? ?: PaintDrawable().also { paintDrawable ->
                val stopCount = maxOf(8, 2)
                paintDrawable.shape = RectShape()
                val red = Color.red(result)
                val green = Color.green(result)
                val blue = Color.blue(result)
                val colorAlpha = Color.alpha(result)
                val colors = IntArray(stopCount + 1)
                val positions = FloatArray(stopCount + 1)
                colors[0] = Color.argb(0, red, green, blue)
                positions[0] = 0.0f
                // Fades in with a cubic curve over the last three quarters
                var index = 0
                // Tracing the loop, index 0 gives fraction 0, alpha 0 at position 0.25; index 1
                // gives fraction 1/7, eased about 0.003, at about 0.357; index 7 gives full alpha
                // at 1.0, so the first quarter stays fully transparent.
                while (index < stopCount) {
                    val fraction = index.toFloat() / (stopCount - 1)
                    val eased = maxOf(0.0f, minOf(1.0f, fraction.toDouble().pow(3.0).toFloat()))
                    index++
                    colors[index] = Color.argb((colorAlpha * eased).toInt(), red, green, blue)
                    positions[index] = 0.75f * fraction + 0.25f
                }
                // −45° gives cos ≈ 0.707 and sin ≈ −0.707, the direction vector handed to the
                // shader factory.
                val radians = Math.toRadians(-45.0)
                val cos = Math.cos(radians).toFloat()
                val sin = Math.sin(radians).toFloat()
                paintDrawable.shaderFactory = LinearGradientShaderFactory(cos, sin, colors, positions)
                drawableCache.put(key, paintDrawable)
            }
            holder.proBadgeBackground.background = gradient
            // The badge icon is tinted with the same 80%-alpha colour used as the contrast
            // foreground.
            val proBadgeIcon = ProBadgeDrawable.fromDrawable(
                mutateAndTint(
                    holder.context.getDrawable(
                        R.drawable.ic_ip_act_niagara_pro
                    ), argb
                ), holder.context
            )
            holder.proBadgeIcon.setImageDrawable(proBadgeIcon)
        }
    }
}
