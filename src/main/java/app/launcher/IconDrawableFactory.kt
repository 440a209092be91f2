package app.launcher

import android.content.Context
import android.graphics.Path
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper

import dralalio.launcher.R

import java.util.Random

/**
 * Builds a themed, tinted icon layered under a stroked shape drawable.
 *
 * @param context the context the icons are themed from
 * @param spec the shape and palette of the icons
 * @param path the path handed on to each created icon
 */
internal class IconDrawableFactory(
    context: Context,
    spec: PatternSpec,
    private val path: Path?,
) : IconDrawable {

    companion object

    private val drawableFactory = StrokePaint(context, spec.shape)

    private val paletteProvider = spec.palette

    private val themedContext = ContextThemeWrapper(
        context,
        R.style.AnyconsMixedFill,
    )

    override suspend operator fun invoke(
        icon: Int,
        apkPackage: Action,
        position: Int,
        rand: Random
    ): ShapedIcon {
        // This cast throws if the palette returns anything other than a ColorTriple.
        val colors = paletteProvider.load(apkPackage) as ColorTriple

        val backgroundDrawable =
            drawableFactory.createDrawable(icon, colors.backgroundColor)
        // The local icon drawable shadows the icon resource id from here on.
        val icon = themedContext.getDrawable(icon)
        DrawableUtils.applyTint(icon, colors.iconTint)
        return ShapedIcon(
            LayerDrawable(arrayOf(icon, backgroundDrawable)),
            ColorPair(0, colors.accentColor),
            0.62f,
            path,
        )
    }

}
