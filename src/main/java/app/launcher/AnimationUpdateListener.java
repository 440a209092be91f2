package app.launcher;

import android.animation.ValueAnimator;

/**
 * The fast scroller's animators: kind 0 (show) fades and scales the handle in, kind 1 (drag) sets
 * how far the strip follows the finger.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FastScrollController controller;
    public final ValueAnimator animator;
    public final int kind;

    public AnimationUpdateListener(FastScrollController controller, ValueAnimator animator, int kind) {
        this.controller = controller;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animator.getAnimatedValue();
        if (kind == 0) {
            controller.scrollbarHandle.setAlpha(value);
            controller.scrollbarHandle.setScaleX(value);
            controller.scrollbarHandle.setScaleY(value);
            return;
        }
        controller.progressWeight = value;
        if (controller.advanceDragAnimation()) {
            controller.invalidateScrollbar();
        }
    }
}
