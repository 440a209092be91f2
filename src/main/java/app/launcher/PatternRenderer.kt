/*
 * Renders a pattern icon into a new square bitmap of maxSize pixels. Each render tints a drawable
 * loaded through the stroke style's context and fills the background colour. It then draws a tile
 * of a noise texture, chosen from the seed, through PatternUtils. The noise texture stays in
 * cachedBitmap across renders. The canvas in canvasHolder is reused and is attached to each new
 * bitmap only while drawing.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import java.util.Random

class PatternRenderer(
    context: Context,
    spec: PatternSpec,
    val path: Path
) : IconDrawable {

    var cachedBitmap: Bitmap? = null

    val strokeContext: Context = spec.strokeStyle.getStrokeContext(context)

    val colorSource: ColorSource = spec.colorSource

    val canvasHolder: CanvasHolder = CanvasHolder(3)

    override suspend fun render(
        iconRes: Int,
        scaleUtil: Action,
        maxSize: Int,
        seed: Random,
    ): RenderResult {
        val colorsHolder = colorSource.getColors(scaleUtil)
        val color = colorsHolder.color
        val drawable = strokeContext.getDrawable(iconRes)
        var noiseBitmap = cachedBitmap
        // The noise texture is regenerated only when the cached one is too small.
        if (noiseBitmap == null || noiseBitmap.width < maxSize) {
            // The texture side is 4.5 times maxSize. A maxSize of 100 builds a 450-pixel square,
            // which later renders reuse for any maxSize up to 450.
            val newSize = (maxSize * 3 * 1.5f).toInt()
            val step = 1.0 / newSize
            val noise = PixelFunction(step * 60.0, step * 3.9000000000000004, 1L)
            noiseBitmap = Bitmap.createBitmap(newSize, newSize, Bitmap.Config.ARGB_8888)
            val range = 0 until newSize
            val pixels = IntArray(newSize * newSize)
            var index = 0
            for (x in range) {
                for (y in range) {
                    pixels[index++] = noise(x, y)
                }
            }
            noiseBitmap.setPixels(pixels, 0, newSize, 0, 0, newSize, newSize)
            cachedBitmap = noiseBitmap
        }
        DrawableUtils.setTint(drawable, colorsHolder.tint)
        val bitmap = Bitmap.createBitmap(maxSize, maxSize, Bitmap.Config.ARGB_8888)
        val canvas = canvasHolder.canvas as Canvas
        canvas.setBitmap(bitmap)
        val sources = PatternUtils(canvasHolder, maxSize)
        val randomTile = PatternUtils.randomTile(seed, noiseBitmap, 3, 3, true)
        canvas.drawColor(colorsHolder.background)
        PatternUtils.rotateAndDraw(
            sources,
            seed,
            true,
            FallbackHolder(color, 1, noiseBitmap, randomTile),
        )
        // Detaching the bitmap makes the shared canvas drop its reference to the bitmap being
        // returned.
        canvas.setBitmap(null)
        return RenderResult(
            BitmapHolder(bitmap),
            ShadowSpec(drawable, 0.62f), false, path,
        )
    }

    companion object {
    }
}
