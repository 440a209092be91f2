/*
 * Fills the view with a LaurelGoldShader drawn through one Paint, and only on hardware-accelerated
 * canvases. After layout, a coroutine builds two laurel bitmaps for the view width. It hands them
 * to the shader with their sizes and two resource colors. onLayout keeps the shader's size and
 * aspect ratio matched to the view bounds. While attached, the view is registered as a listener on
 * a ViewLifecycle.
 */
package dralalio.launcher.util.animation.surfaceeffects

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

import app.launcher.DispatcherHolder
import app.launcher.LaurelDrawContinuation
import app.launcher.LaurelGoldShader
import app.launcher.LifecycleListener
import app.launcher.ListFactory
import app.launcher.RightLaurelBitmapCoroutine
import app.launcher.ViewLifecycle
import app.launcher.filterLinear
import app.launcher.launch
import app.launcher.resolve
import app.launcher.scope
import app.launcher.setAspectRatio
import app.launcher.setBackgroundColor
import app.launcher.setBitmapShader
import app.launcher.setBitmapSize
import app.launcher.setForegroundColor
import app.launcher.setReflectionShader
import app.launcher.setReflectionSize
import app.launcher.setSize
import app.launcher.withContext

import dralalio.launcher.R

class LaurelGoldShaderView (context: Context, attrs: AttributeSet?) : View(context, attrs), LifecycleListener {
    private val shader: LaurelGoldShader = LaurelGoldShader()
    /**
     * The paint holds this shader instance, so later setter calls on the shader change what the
     * next onDraw paints without rebuilding the paint.
     */
    private val paint: Paint = Paint().apply { shader = this@LaurelGoldShaderView.shader }
    private var observer: ViewLifecycle? = null
    private var animator: ValueAnimator? = null

    init {
        // The laurel bitmaps depend on the view width, so they are built once the view is laid out.
        if (!isLaidOut || isLayoutRequested) {
            // The listener stays registered, so every layout change launches another build of both
            // bitmaps. requireNotNull throws IllegalArgumentException if the provider yields null.
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                requireNotNull(ListFactory.provide(this)).scope.launch { buildLaurelShaders(this@LaurelGoldShaderView) }
            }
        } else {
            requireNotNull(ListFactory.provide(this)).scope.launch { buildLaurelShaders(this@LaurelGoldShaderView) }
        }
    }

    companion object {

        suspend fun buildLaurelShaders (view: LaurelGoldShaderView) {
            // Width is read once, so both bitmaps use the same width even if layout changes while
            // the coroutine is suspended.
            val width = view.width
            val leftLaurelBitmap: Bitmap = withContext(DispatcherHolder.FIRST, LaurelDrawContinuation(view, width))
            val rightLaurelBitmap: Bitmap = withContext(DispatcherHolder.FIRST, RightLaurelBitmapCoroutine(view, width))
            // CLAMP extends the edge pixels beyond the bitmap bounds instead of tiling it.
            val leftLaurelShader = BitmapShader(leftLaurelBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply { filterLinear() }
            val rightLaurelShader = BitmapShader(rightLaurelBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply { filterLinear() }
            view.shader.apply {
                // Each bitmap's pixel size goes in beside its shader, and the right laurel becomes
                // the reflection input.
                setBitmapShader(leftLaurelShader)
                setBitmapSize(leftLaurelBitmap.width.toFloat(), leftLaurelBitmap.height.toFloat())
                setReflectionShader(rightLaurelShader)
                setReflectionSize(rightLaurelBitmap.width.toFloat(), rightLaurelBitmap.height.toFloat())
                setBackgroundColor(view.context.resolve(R.color.purchase_pro_laurel_dark))
                setForegroundColor(view.context.resolve(R.color.purchase_pro_laurel_light))
            }
            // The Paint object itself is unchanged, so this invalidate is what triggers a redraw
            // with the new shader inputs.
            view.invalidate()
        }

    }

    override fun onStart () {
        animator?.pause()
    }

    override fun onStop () {

    }

    override fun onCancel () {
        animator?.resume()
    }

    override fun onRefresh () {

    }

    /**
     * After this, a later attach finds no animator to resume.
     */
    override fun onDestroy () {
        animator?.apply {
            removeAllUpdateListeners()
        }
        animator = null
    }

    override fun onAttachedToWindow () {
        super.onAttachedToWindow()
        // The view is added here and removed in onDetachedFromWindow, so each attach is paired
        // with one removal.
        observer = requireNotNull(ListFactory.provide(this)).value.apply {
            addObserver(this@LaurelGoldShaderView)
        }
        animator?.resume()
    }

    override fun onDetachedFromWindow () {
        super.onDetachedFromWindow()
        observer?.removeObserver(this)
        animator?.pause()
        observer = null
    }

    /**
     * drawPaint fills the whole clip with the shader. A software canvas gets nothing, so the view
     * stays blank there.
     */
    override fun onDraw (canvas: Canvas) =
            if (canvas.isHardwareAccelerated)
                canvas.drawPaint(paint)
            else
                Unit

    override fun onLayout (changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) =
            super.onLayout(changed, left, top, right, bottom)
                    .let { (right - left).toFloat() to (bottom - top).toFloat() }
                    .apply { shader.setSize(first, second) }
                    .apply { shader.setAspectRatio(first / max(second, 0.001F)) }
                    .run { invalidate() }

}
