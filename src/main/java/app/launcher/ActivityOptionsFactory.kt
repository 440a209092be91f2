package app.launcher

import android.animation.Animator
import android.app.ActivityOptions
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.hypot

object ActivityOptionsFactory {
    // The system's animator duration scale; 0 means animations are off.
    @JvmField
    var animatorDurationScale: Float = 1f

    // The listener that keeps animatorDurationScale current, registered once per process.
    @JvmField
    var durationListener: Any? = null

    /**
     * Launch options that open the activity out of [view]'s bounds, or plain options when there
     * is no view.
     */
    @JvmStatic
    fun makeOptions(context: Context, view: View?): Bundle {
        if (view == null) {
            return ActivityOptions.makeBasic().toBundle()
        }
        return ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.width, view.height).toBundle()
    }

    @JvmStatic
    fun createReveal(view: View, centerX: Int, centerY: Int): Animator {
        val radius = hypot(view.width.toDouble(), view.height.toDouble()).toFloat()
        return ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0f, radius)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun slideIn(dy: Float, initialY: Float, duration: Int, view: View, alphaOverride: Boolean) {
        view.translationY = initialY
        val animator = view.animate().translationY(dy).setDuration(duration.toLong())
        if (alphaOverride) {
            view.alpha = 0f
            animator.alpha(1f)
        }
        animator.start()
    }
}
