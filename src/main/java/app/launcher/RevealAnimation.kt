/*
 * Plays a radial reveal over a view by adding a full-size overlay to its parent, centered on the
 * view, that draws a half-transparent gradient out to the given radius while the animator moves
 * its time and sparkle values. The suspend call returns only after the animator ends, and the
 * overlay is then removed from the parent.
 */
package app.launcher

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R

suspend fun revealAnimation(
    view: View,
    radius: Float,
    duration: Long,
    color: Int
) {
    // The view must already be attached to a ViewGroup, or this cast fails.
    val parent = view.parent as ViewGroup
    val layoutParams = ConstraintLayoutParams(0,0).apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        startToStart = 0
        endToEnd = 0
        topToTop = 0
        bottomToBottom = 0
    }

    val revealViewer = ShapeIndicatorView(view.context)
    // The center is in parent coordinates: a view at x 100 with width 50 gives centerX 125.
    val centerX = view.x + (view.width / 2f)
    val centerY = view.y + (view.height / 2f)
    val radialShader = RadialShader(color)
    val shaderColor = ColorResolver2.resolve(
        revealViewer.context,
        R.attr.primaryColorAgainstWhite,
        null,
        6
    )
    // Half-transparent version of the resolved color
    val alpha = (255 * 0.5f).toInt().coerceIn(0, 255)
    // Keeps the resolved RGB bits and sets alpha to 127, since (255 * 0.5f).toInt() is 127.
    radialShader.setColor(shaderColor and 0xffffff or (alpha shl 24))
    radialShader.setTime(0.0f)
    radialShader.updateShader()
    val sortableGradient = radialShader.gradient
    // The gradient spans from the center at 0 to the given radius at stop 1.
    sortableGradient.setStops(
        SortableValue(0f, 0f, 0f),
        SortableValue(1f, radius, radius)
    )
    radialShader.setCenter(centerX, centerY)
    revealViewer.centerX = centerX
    revealViewer.centerY = centerY

    revealViewer.config = radialShader
    val valueAnimator: ValueAnimator = revealViewer.animator
    valueAnimator.duration = duration
    revealViewer.paint.shader = radialShader
    parent.addView(revealViewer, layoutParams)
    // If the animator is already running, no listener is added and it is not restarted, but the
    // call still waits for its end.
    if (!valueAnimator.isRunning) {
        val seed = SeededRandom.default.nextSmallValue()
        valueAnimator.addUpdateListener {
            val shader = revealViewer.config
            // The seed offsets the time phase, and sparkle strength rises linearly from 0 to 0.05.
            shader.setTime(seed + it.animatedFraction)
            shader.setSparkleStrength(it.animatedFraction * 0.050f)
            revealViewer.invalidate()
        }
        valueAnimator.start()
    }
    valueAnimator.awaitEnd()
    parent.removeView(revealViewer)
}
