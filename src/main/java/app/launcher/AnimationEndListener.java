package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Kind 6: when the fast scroller's drag animation has run back after a drag, the handle's sideways
 * offset and the bulge are cleared.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final FastScrollController controller;

    public AnimationEndListener(int kind, FastScrollController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (controller.dragging) {
            return;
        }
        controller.handleOffset = 0f;
        controller.overscroll = 0f;
        controller.flinging = false;
        controller.invalidateScrollbar();
    }
}
