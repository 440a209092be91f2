/*
 * Animator listener holding a ViewBounds; it overrides no callbacks, so each animation event does
 * nothing.
 */
package app.launcher;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private final ViewBounds mViewBounds;

    public ViewBoundsAnimatorListener(ViewBounds viewBounds) {
        mViewBounds = viewBounds;
    }
}
