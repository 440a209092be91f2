/*
 * Turns intro callbacks into UI effects on the controller. Named video events launch the terms
 * display in the controller's scope, animate the caption view's alpha, translation and constraint,
 * or fire haptic feedback against the video view. Flag updates resume the controller. Instances
 * are plain function values, so one class serves both kinds of listener.
 */
package app.launcher

import androidx.constraintlayout.widget.ConstraintLayout
import dralalio.launcher.R
import kotlinx.coroutines.launch

/** Kind 0 handles named intro video events; any other kind handles boolean updates. */
class IntroAnimator(
    private val controller: IntroController,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A non-String value throws ClassCastException here, and an unrecognised name
                // matches no branch and has no effect.
                when (value as String) {
                    "terms_in" -> {
                        controller.scope.launch {
                            controller.showTerms()
                        }
                    }

                    "caption_1_in" -> {
                        val caption = controller.caption
                        // The caption starts half its own height below its resting place, e.g. 40
                        // px down for an 80 px tall view, and slides back to 0.
                        caption.translationY = caption.height * 0.5f
                        caption.alpha = 0f
                        val fadeIn = caption.animate().alpha(1f)
                        fadeIn.setDuration(1250L)
                        fadeIn.setInterpolator(Easing.standard)
                        val slideIn = caption.animate().translationY(0f)
                        slideIn.setDuration(2000L)
                        slideIn.setInterpolator(Interpolators.enter)
                    }

                    "caption_2_in" -> {
                        val caption = controller.caption
                        caption.setText(R.string.introduction_video_caption_new_home_screen)
                        // The params are changed in place and then assigned back, because setting
                        // layoutParams is what makes the view request a new layout with the
                        // changed constraint.
                        val params = caption.layoutParams as ConstraintLayout.LayoutParams
                        params.odGuxofRFRk = R.id.guideline_video_bottom_big_phone_2
                        caption.layoutParams = params
                        // This clears any offset left from caption 1, so caption 2 only fades in
                        // at its new position.
                        caption.translationY = 0f
                        caption.alpha = 0f
                        val fadeIn = caption.animate().alpha(1f)
                        fadeIn.setDuration(1250L)
                        fadeIn.setInterpolator(Interpolators.enter)
                    }

                    "caption_1_out" -> {
                        val fadeOut = controller.caption.animate().alpha(0f)
                        fadeOut.setDuration(1000L)
                        fadeOut.setInterpolator(Interpolators.exit)
                    }

                    "caption_2_out" -> {
                        val fadeOut = controller.caption.animate().alpha(0f)
                        fadeOut.setDuration(1000L)
                        fadeOut.setInterpolator(Interpolators.exit)
                    }

                    "haptics_bump" -> {
                        // This requires controller.haptics to be an AnimationHost; the task built
                        // from the pattern is performed against the video view.
                        val pattern = HapticPattern(13)
                        (controller.haptics as AnimationHost).createTask(3, pattern)
                            .perform(controller.videoView)
                    }

                    "haptics_spin" -> {
                        controller.spinHaptics.perform(controller.videoView)
                    }

                    "haptics_tick" -> {
                        val view = controller.videoView
                        (controller.haptics as AnimationHost).tick(view)
                    }

                    "haptics_appear" -> {
                        val pattern = HapticPattern(12)
                        (controller.haptics as AnimationHost).createTask(3, pattern)
                            .perform(controller.videoView)
                    }
                }
            }

            else -> {
                // Only true does anything, and resume is called only when the host, which must be
                // an IntroHost, reports it has started.
                if (value as Boolean) {
                    if ((controller.host as IntroHost).isStarted) {
                        controller.resume()
                    }
                }
            }
        }
    }
}
