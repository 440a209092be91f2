/*
 * Builds one icon drawable per instance and uses it to render icons whose look is set by the
 * config type and a color sample. The constructor first picks a theme context from themeMode. It
 * then draws a sample for index and runs the `drawable` initializer, which branches on the
 * config's type: each branch turns the sample's lightness, chroma and hue into colors, picks a
 * stroke width constant and builds a matching drawable. drawIcon is the only entry point. It locks
 * a mutex, reseeds one shared Random from the cache key and hands the call to that drawable, so
 * the same key gives the same random sequence.
 */
package app.launcher

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.view.ContextThemeWrapper
import androidx.core.content.res.getColorOrThrow
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$FillType`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Shade`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Sticker$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Bright$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Watercolor$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth
import java.util.Random
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class IconDrawer(
    private val config: IconConfig,
    lightnessOverride: ContextThemeWrapper,
    index: Int,
    path: Path = DefaultPathFactory.create(),
    themeMode: ThemeMode? = null
) {

    /**
     * DARK_TEXT and LIGHT_TEXT wrap the given context in their own style; null or any other mode
     * uses the given wrapper as is, and every branch below reads colors through this result.
     */
    private val context: Context = when (themeMode) {
        ThemeMode.DARK_TEXT -> ContextThemeWrapper(lightnessOverride, R.style.BaseHomeTheme_Extras_Colors_DarkText)
        ThemeMode.LIGHT_TEXT -> ContextThemeWrapper(lightnessOverride, R.style.BaseHomeTheme)
        else -> lightnessOverride
    }

    /**
     * Runs once at construction, so later changes to config or theme are not picked up. An
     * OriginType config yields null, which the elvis at the end replaces with
     * FallbackDrawable(15).
     */
    private val drawable: IconDrawable = run {
        val sample = ColorResolver.sample(index)
        when (config) {

            is StickerStyle -> {
                // THEME_COLORS gets the context here, while the Bright, Watercolor and
                // OutlineChroma theme providers below get this drawer and an integer instead.
                val textPaintProvider = when (config.colorPalette) {
                    `AnyconsConfig$Sticker$ColorPalette`.THEME_COLORS -> ThemePaletteProvider(context)

                    `AnyconsConfig$Sticker$ColorPalette`.CORAL -> {
                        val strokeColor =
                            ContextCompat.getColor(context, R.color.nld_sticker_coral_stroke_color)
                        GradientDrawableWrapper(
                            context,
                            R.drawable.anycons_tex_coral_gradient_lossless,
                            strokeColor
                        )
                    }

                    `AnyconsConfig$Sticker$ColorPalette`.OPAL -> {
                        GradientDrawableWrapper(
                            context,
                            R.drawable.anycons_tex_opal_gradient_lossless,
                            strokeColor = Color.BLACK
                        )
                    }

                    `AnyconsConfig$Sticker$ColorPalette`.APP_COLORS -> {

                        // Hues from 60 to 120, ends included, get a lighter, more chromatic mid
                        // tone: a hue of 90 gives lightness 0.88 and chroma 0.1, a hue of 200
                        // gives 0.83 and 0.085.
                        val variant = if (sample.hue in 60.0..120.0) ToneParams(0.88, 0.1) else ToneParams(0.83, 0.085)

                        // When the sample reports dark, all three stops keep its own chroma;
                        // otherwise they use fixed chromas of 0.15, the variant's chroma and 0.0,
                        // running from lightness 0.35 to 1.0.
                        GradientPaletteProvider(
                            4,
                            TriColorProvider(
                                colorTop = ColorSample(
                                    lightness = 0.35,
                                    chroma = if (sample.isDark()) sample.chroma else 0.15,
                                    hue = sample.hue
                                ).toColor(),
                                colorMid = ColorSample(
                                    lightness = variant.lightness,
                                    chroma = if (sample.isDark()) sample.chroma else variant.chroma,
                                    hue = sample.hue
                                ).toColor(),
                                colorBottom = ColorSample(
                                    lightness = 1.0,
                                    chroma = if (sample.isDark()) sample.chroma else 0.0,
                                    hue = sample.hue
                                ).toColor()
                            )
                        )
                    }
                }

                BitmapIconDrawable(context, textPaintProvider)
            }

            is OutlineConfig -> OutlinedIconDrawable().apply {
                strokePaint = StrokePaint(context, when (config.thickness) {
                    `AnyconsConfig$Outline$Thickness`.THIN -> AnyconsStrokeWidth.W12
                    `AnyconsConfig$Outline$Thickness`.BOLD -> AnyconsStrokeWidth.W15
                })

                strokeColor = resolveColor(context, R.attr.onWallpaperColor)
                val isDarkTheme = context.isDark()
                // The dark stroke is used only when the themed context is not dark.
                useDarkStroke = !isDarkTheme

                // Fill Mapping
                filled = when (config.fillType) {
                    `AnyconsConfig$Outline$FillType`.FILL -> true
                    `AnyconsConfig$Outline$FillType`.NO_FILL -> false
                }

                // Fill chroma is capped at 0.05, so a sample with chroma 0.12 gives a near-grey
                // 0.05 fill in the sample's hue.
                val fillChroma = sample.chroma.coerceAtMost(0.05)
                val fillColorInt: Int
                var alpha = 0

                if (isDarkTheme) {
                    val darkFill = ColorSample(0.3, fillChroma, sample.hue).toColor()
                    fillColorInt = darkFill
                    // 255 * 0.05f is 12.75, which truncates to an alpha of 12; the coerce keeps
                    // the value inside a byte.
                    alpha = (255 * 0.05f).toInt().coerceIn(0, 255)
                } else {
                    val lightFill = ColorSample(0.9, fillChroma, sample.hue).toColor()
                    fillColorInt = lightFill
                    // 255 * 0.2f truncates to 51, so the light-theme fill is about four times as
                    // opaque as the dark one.
                    alpha = (255 * 0.2f).toInt().coerceIn(0, 255)
                }
                // Puts alpha in the top byte and keeps the RGB of the fill color. With alpha 51
                // (0x33), an opaque 0xFFRRGGBB becomes 0x33RRGGBB.
                val finalFillColor = (alpha shl 24) or (fillColorInt and 0x00FFFFFF)
                fillColor = finalFillColor
                // The mixed-fill theme wrapper exists only for filled icons and is null otherwise.
                mixedContext = if (filled) ContextThemeWrapper(context, R.style.AnyconsMixedFill) else null
            }

            is BrightConfig -> {
                val colorProvider = when (config.colorPalette) {
                    `AnyconsConfig$Bright$ColorPalette`.THEME_COLORS -> ThemePaletteProvider(this, 0)

                    `AnyconsConfig$Bright$ColorPalette`.APP_COLORS -> {
                        val lightness = sample.lightness
                        // The sample's chroma is scaled by 0.95 and clamped to 0.09..0.17: a
                        // chroma of 0.2 gives 0.19, then 0.17, and a chroma of 0.05 is raised to
                        // 0.09.
                        val accentChroma = (sample.chroma * 0.95f).coerceIn(0.09, 0.17)
                        // Lightness is raised to at least 0.65, so a sample at 0.4 lightness gives
                        // a 0.65 light color.
                        val lightColor = ColorSample(lightness.coerceAtLeast(0.65), accentChroma, sample.hue).toColor()
                        // Lightness pulled 90% of the way towards white, chroma reduced to a tenth
                        val midColor = ColorSample(
                            (lightness * (1.0 - 0.9) + 0.9).coerceAtMost(1.0),
                            sample.chroma * (1.0 - 0.9),
                            sample.hue
                        ).toColor()
                        // The dark stop ignores the sample's lightness and chroma and keeps only
                        // its hue.
                        val darkColor = ColorSample(0.2, 0.06, sample.hue).toColor()
                        // Stops go dark, mid, light. With lightness 0.5 the mid color gets 0.5 *
                        // 0.1 + 0.9 = 0.95.
                        DirectProvider(1, TriColorProvider(darkColor, midColor, lightColor))
                    }
                }

                BrightIconDrawable(context, PatternSpec(AnyconsStrokeWidth.W17, colorProvider), path)
            }

            is WatercolorStyle -> {
                val colorProvider = when (config.colorPalette) {
                    `AnyconsConfig$Watercolor$ColorPalette`.THEME_COLORS -> ThemePaletteProvider(this, 1)

                    `AnyconsConfig$Watercolor$ColorPalette`.APP_COLORS -> {
                        // App colors come from WatercolorIconDrawable.paletteFrom rather than a
                        // TriColorProvider built here.
                        val colors = WatercolorIconDrawable.paletteFrom(sample)
                        DirectProvider(1, colors)
                    }
                }

                val p = PatternSpec(AnyconsStrokeWidth.W17, colorProvider)
                WatercolorIconDrawable(context, p)
            }

            is OutlineChromaConfig -> {
                val colorProvider = when (config.colorPalette) {
                    `AnyconsConfig$OutlineChroma$ColorPalette`.APP_COLORS -> {
                        // Lightness is compressed toward white: a sample at 0.5 gives l = 0.65,
                        // which is then raised to the 0.87 floor.
                        val l = (sample.lightness * 0.7 + 0.3).coerceAtMost(1.0)
                        val c = (sample.chroma * 0.7)
                        val adjustedLight = l.coerceAtLeast(0.87)
                        val minChroma = if (l < 0.15) 0.04 else 0.028
                        // Below the minimum the sample's own chroma is kept
                        val adjustedChroma = if (c < minChroma) sample.chroma else c.coerceAtMost(0.16)
                        val color = ColorSample(adjustedLight, adjustedChroma, sample.hue).toColor()
                        // Only the first slot carries a color; the other two are 0.
                        DirectProvider(1, TriColorProvider(color, 0, 0))
                    }

                    `AnyconsConfig$OutlineChroma$ColorPalette`.THEME_COLORS -> ThemePaletteProvider(this, 2)
                }
                val strokeWidth = when (config.thickness) {
                    `AnyconsConfig$OutlineChroma$Thickness`.THIN -> AnyconsStrokeWidth.W13
                    `AnyconsConfig$OutlineChroma$Thickness`.BOLD -> AnyconsStrokeWidth.W15
                }

                // Thin and bold outlines use W13 and W15, unlike the plain outline branch, which
                // uses W12 and W15.
                NldOutlinedDrawable(context, PatternSpec(strokeWidth, colorProvider))
            }

            is ChromaConfig -> {
                val hue = sample.hue
                val chroma = sample.chroma
                // Dark samples keep their own chroma in all three stops; other samples use fixed
                // low chromas of 0.06, 0.08 and 0.04 at lightness 0.9, 0.9 and 0.2.
                val isDarkTone = sample.isDark()

                val mat = TriColorProvider(
                    colorTop = ColorSample(0.9, if (isDarkTone) chroma else 0.06, hue).toColor(),
                    colorMid = ColorSample(0.9, if (isDarkTone) chroma else 0.08, hue).toColor(),
                    colorBottom = ColorSample(0.2, if (isDarkTone) chroma else 0.04, hue).toColor()
                )
                PatternRenderer(context, PatternSpec(AnyconsStrokeWidth.W17, DirectProvider(1, mat)), path)
            }

            is MarbleIconConfig -> {

                WatercolorDrawable(context, config, sample, path)
            }

            is ThemeAttrConfig -> {

                // Reads three theme attributes, in this order, as the top, middle and bottom
                // colors.
                val colors = context.obtainStyledAttributes(intArrayOf(
                    R.attr.accent1_0900,
                    R.attr.neutral2_0000,
                    R.attr.neutral2_0050
                )).let { typedArray ->
                    try {
                        // getColorOrThrow throws if the theme does not define the attribute, so a
                        // theme missing any of the three fails construction.
                        val c1 = typedArray.getColorOrThrow(0)
                        val c2 = typedArray.getColorOrThrow(1)
                        val c3 = typedArray.getColorOrThrow(2)
                        TriColorProvider(c1, c2, c3)
                    } finally {
                        // Recycling in finally returns the TypedArray even when a color lookup
                        // throws.
                        typedArray.recycle()
                    }
                }
                ThemeColorIconDrawable(context, PatternSpec(AnyconsStrokeWidth.W17, DirectProvider(1, colors)))
            }


            is IconMaterialVariant -> {
                val h = sample.hue
                val c = sample.chroma
                val isDarkTone = sample.isDark()
                // In every shade a dark sample keeps its own chroma, and the fixed chromas apply
                // only to other samples.
                val colorSpec = when (config.shade) {
                    `AnyconsConfig$Material$Shade`.VIBRANT -> TriColorProvider(
                        colorTop = ColorSample(0.4, if (isDarkTone) c else 0.1, h).toColor(),
                        colorMid = ColorSample(1.0, if (isDarkTone) c else 0.0, h).toColor(),
                        colorBottom = ColorSample(0.95, if (isDarkTone) c else 0.05, h).toColor()
                    )

                    `AnyconsConfig$Material$Shade`.NEON -> {

                        // Uses the same 60..120 hue band as the sticker app colors, but here the
                        // variant sets the bottom stop, not the middle one.
                        val variant =
                            if (h in 60.0..120.0) ToneParams(0.88, 0.1) else ToneParams(0.83, 0.085)


                        TriColorProvider(
                            colorTop = ColorSample(
                                0.35, if (isDarkTone) c else 0.15, h
                            ).toColor(),
                            colorMid = ColorSample(
                                0.95,
                                if (isDarkTone) c else 0.05,
                                h
                            ).toColor(),
                            colorBottom = ColorSample(
                                variant.lightness,
                                if (isDarkTone) c else variant.chroma,
                                h
                            ).toColor()
                        )
                    }

                    `AnyconsConfig$Material$Shade`.DARK -> {
                        TriColorProvider(
                            colorTop = ColorSample(
                                0.83, if (isDarkTone) c else 0.08, h
                            ).toColor(),
                            colorMid = ColorSample(
                                0.31,
                                if (isDarkTone) c else 0.04,
                                h
                            ).toColor(),
                            colorBottom = ColorSample(0.31, if (isDarkTone) c else 0.04, h).toColor()
                        )
                    }
                }

                // DARK uses W12 or W16; VIBRANT and NEON use the thinner W11 or W15.
                val thicknessConst = if (config.shade == `AnyconsConfig$Material$Shade`.DARK) {
                    when (config.thickness) {
                        `AnyconsConfig$Material$Thickness`.THIN -> AnyconsStrokeWidth.W12
                        `AnyconsConfig$Material$Thickness`.BOLD -> AnyconsStrokeWidth.W16
                    }
                } else {
                    when (config.thickness) {
                        `AnyconsConfig$Material$Thickness`.THIN -> AnyconsStrokeWidth.W11
                        `AnyconsConfig$Material$Thickness`.BOLD -> AnyconsStrokeWidth.W15
                    }
                }


                MaterialIconDrawable(context, PatternSpec(thicknessConst, DirectProvider(1, colorSpec)), path)
            }
            is DotsConfig -> {

                val colorProvider = when (config.colorPalette) {
                    `AnyconsConfig$Dots$ColorPalette`.THEME_COLORS -> DotsThemePalette(this)
                    `AnyconsConfig$Dots$ColorPalette`.APP_COLORS -> {
                        // The sample is used as it is, repeated in all three slots, with no
                        // lightness or chroma change.
                        val c = sample.toColor()
                        DirectProvider(1, TriColorProvider(c, c, c))
                    }
                }

                // Unlike the other branches, this drawable is built from the config's shape and
                // colors alone, with no context.
                DotsIconDrawable(config.shape, colorProvider)
            }
            is OriginType -> null
        } ?: FallbackDrawable(15)
    }

    /**
     * One generator serves every drawIcon call and is reseeded on each call.
     */
    private val random = Random()

    private val mutex = Mutex()


    /**
     * Suspends until any other draw on this instance finishes. The result is whatever the selected
     * drawable's draw returns.
     */
    suspend fun drawIcon(
        width: Int,
        content: IconContent,
        flags: Int,
        cacheKey: IconCacheKey
    ): Any {
        // The shared random is reseeded per key, so drawing is serialized
        return mutex.withLock {
            // The seed is the Int hash widened to Long, so two keys whose seeds hash equally get
            // the same random sequence.
            random.setSeed(cacheKey.seed.hashCode().toLong())
            drawable.draw(width, content, flags, random = random)
        }
    }

    companion object
}
