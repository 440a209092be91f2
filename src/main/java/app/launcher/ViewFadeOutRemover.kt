package app.launcher

import android.view.View
import kotlin.jvm.internal.Ref
import dralalio.launcher.ui.HomeActivity

private suspend fun viewFadeOutRemover(
    source: Ref.ObjectRef<View>,
    activity: HomeActivity
) {
    // Fade and shrink the view, wait for the animation to finish, then detach it
    val animator = source.element.animate().alpha(0.0f)
        .setInterpolator(Interpolators.FADE_OUT).setDuration(250L).scaleX(0.8f)
        .scaleY(0.8f)
    // Removing before the animation ends would cut the fade short, so detaching waits for it.
    animator.awaitEnd()
    activity.root.removeView(source.element)
}
