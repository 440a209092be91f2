package app.launcher

import dralalio.launcher.ui.HomeActivity

private suspend fun viewFadeOutRemover(
    source: IconPackSource,
    activity: HomeActivity
) {
    // Fade and shrink the view, wait for the animation to finish, then detach it
    val animator = source.view.animate().alpha(0.0f)
        .setInterpolator(Interpolators.FADE_OUT).setDuration(250L).scaleX(0.8f)
        .scaleY(0.8f)
    // Removing before the animation ends would cut the fade short, so detaching waits for it.
    animator.awaitEnd()
    activity.root.removeView(source.view)
}
