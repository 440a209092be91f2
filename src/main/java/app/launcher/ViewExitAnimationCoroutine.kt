/*
 * Animates the dialog away: after 250 ms the video and terms containers slide down with staggered
 * timing as the overlay fades in, then, once that fade ends, the views are removed from the
 * container.
 */
package app.launcher

import android.view.animation.PathInterpolator
import kotlinx.coroutines.delay

suspend fun FirstStartDialog.exitFirstStartDialog() {
    delay(250L)
    val density = activity.resources.displayMetrics.density
    // Slide distance of 40 dp, e.g. density 2.5 gives 100 px.
    val widthPx = 40f * density
    val animator = PathInterpolator(0.7f, -1.2f, 1f, 1f)
    val action = ActionHandler(14)
    val animation = (host as AnimationHost).createTask(3, action)
    val video = videoContainer
    animation.perform(video)
    video.animate().translationY(widthPx).setInterpolator(animator).setDuration(800L)
    termsContainer.animate().setStartDelay(400L).translationY(widthPx).setInterpolator(AnimationInterpolators.STANDARD).setDuration(1000L)

    // Fade in the overlay and wait until it has finished
    val animator2 = fadeOutOverlay.animate().alpha(1f).setInterpolator(MotionCurves.STANDARD).setDuration(800L)

    RevealAnimator.awaitEnd(animator2)
    // With transitions off or the animator duration scale at zero, the background fades out before
    // it is removed instead.
    if (FeatureFlags.transitionsEnabled && ActivityOptionsFactory.animatorDurationScale != 0f) {
        ThemedShortcutIcon.show(activity, layout.contentView, host)
        container.removeView(rootView)
        container.removeView(backgroundView)
    } else {
        container.removeView(rootView)

        backgroundView.animate().alpha(0f)
            .setInterpolator(AnimationInterpolators.STANDARD).setDuration(250L)
            .withEndAction { container.removeView(backgroundView) }
    }
}
