/*
 * Shows a bitmap and, when it is replaced, can fade from the old image to the new one over 1.5
 * seconds. crossfade first waits for any running fade, then decides whether a new fade is needed.
 * If so, it loads both bitmaps and their sizes into the ShaderState held by the paint and starts
 * the animator, whose update listener is given this drawable. While the animator runs on a
 * hardware-accelerated canvas, draw fills with that paint; otherwise the superclass draws.
 */
package app.launcher

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import kotlin.random.Random

class CrossfadeDrawable(context: Context) : DrawableHolder() {
    /**
     * The density is set once here; size and aspect ratio are set later, in onBoundsChange.
     */
    private val shader = ShaderState().apply {
        IntentExtras.setOneDp(this, context.resources.displayMetrics.density)
    }
    /**
     * During a fade only this paint is drawn, so setAlpha and setColorFilter change it rather than
     * the superclass.
     */
    private val paint = Paint().apply { shader = this@CrossfadeDrawable.shader }
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500L
        addUpdateListener(CrossfadeUpdateListener(this@CrossfadeDrawable, AnimationInterpolators.DEFAULT))
    }
    private var offsetX = 0f
    private var offsetY = 0f
    private var offsetZ = 0f
    private var currentKey: Comparable<*>? = null

    override suspend fun crossfade(
        bitmap: Bitmap,
        key: Comparable<*>?,
        isSmallIcon: Boolean,
        isAdaptiveIcon: Boolean
    ) {
        // Waiting here keeps the shader inputs from being swapped while a fade is still on screen.
        if (animator.isRunning) {
            animator.awaitAnimation()
        }

        // These are read before super.crossfade, so they hold the image and key from before this
        // call.
        val oldBitmap = currentBitmap
        val oldKey = currentKey
        super.crossfade(bitmap, key, isSmallIcon, isAdaptiveIcon)

        // Small icons, and a first bitmap with nothing before it, never fade; only the key is
        // recorded.
        if (isSmallIcon || oldBitmap == null) {
            currentKey = key
            return
        }

        // A matching key and size may mean the same image, so sampled pixels decide; a different
        // key or size always fades.
        if (oldKey == key &&
            oldBitmap.width == bitmap.width &&
            oldBitmap.height == bitmap.height) {
            val width = oldBitmap.width
            val height = oldBitmap.height
            // A zero-sized bitmap has no pixels to compare and counts as unchanged.
            if (width == 0 || height == 0) {
                currentKey = key
                return
            }

            // Compare a few evenly spaced pixels; skip the animation if they all match.
            val sampleCount = width * height
            // For 100x100 the stride is 10000/7=1428, so indices 0, 1428 … 9996 are checked (8
            // pixels; index 1428 is x=28, y=14). Below 7 pixels the stride is 0, and the step is
            // raised to 1, so every pixel is checked.
            val sampleStride = sampleCount / 7
            var pixelsDiffer = false
            for (sampleIndex in 0 until sampleCount step maxOf(sampleStride, 1)) {
                val x = sampleIndex % width
                val y = sampleIndex / width
                if (oldBitmap.getPixel(x, y) != bitmap.getPixel(x, y)) {
                    pixelsDiffer = true
                    break
                }
            }
            if (!pixelsDiffer) {
                currentKey = key
                return
            }
        }

        val oldShader = BitmapShader(oldBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        IntentExtras.setFilterLinear(oldShader)
        val newShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        IntentExtras.setFilterLinear(newShader)
        IntentExtras.setOldInputShader(shader, oldShader)
        IntentExtras.setNewInputShader(shader, newShader)
        IntentExtras.setOldBitmapSize(
            shader,
            oldBitmap.width,
            oldBitmap.height
        )
        IntentExtras.setNewBitmapSize(shader, bitmap.width, bitmap.height)
        // Adaptive icons pass 1 and all others pass 0.
        IntentExtras.setMirrorFactor(
            shader,
            if (isAdaptiveIcon) 1 else 0
        )
        val random = Random.Default
        offsetX = random.nextFloat()
        offsetY = random.nextFloat()
        offsetZ = random.nextFloat()
        animator.start()
        // Every return path sets currentKey, so it always matches the latest bitmap.
        currentKey = key
    }

    override fun draw(canvas: Canvas) {
        // Software canvases, and any time no fade is running, fall back to the superclass drawing.
        if (canvas.isHardwareAccelerated &&
            animator.isRunning) {
            canvas.drawPaint(paint)
        } else {
            super.draw(canvas)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        shader.setSize(width, height)
        // The 0.001 floor avoids dividing by zero: a height of 0 gives a ratio of width×1000.
        shader.setAspectRatio(width / maxOf(height, 0.001f))
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    companion object
}
