/*
 * Animator listener that, when an animation ends, passes its container to
 * ApiHelper.clearRenderEffect and then invalidates it so the container redraws. The start, repeat
 * and cancel callbacks do nothing, and the mode passed to the constructor changes nothing in any
 * callback.
 */
package app.launcher;

import android.animation.Animator;
import android.view.ViewGroup;

public final class ContainerCleanupListener implements Animator.AnimatorListener {
    public final int mode;
    public final ViewGroup container;

    public ContainerCleanupListener(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.container = viewGroup;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                ViewGroup viewGroup = this.container;
                ApiHelper.clearRenderEffect(viewGroup);
                viewGroup.invalidate();
                return;
            default:
                ViewGroup viewGroup2 = this.container;
                ApiHelper.clearRenderEffect(viewGroup2);
                viewGroup2.invalidate();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
