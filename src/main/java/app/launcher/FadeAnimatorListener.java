/*
 * Listener with two behaviours chosen by constructor: mode 0 shows a plain View when a fade-in
 * starts and hides it when a fade-out ends, while mode 1 settles an AnimatedView's state when its
 * animator ends. In mode 1, visible is reused as a cancelled flag: cancel sets it, and the next
 * end clears it and skips the state update.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;
    public boolean visible;

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // Mode 0 uses INVISIBLE (4), so the hidden view keeps its layout space.
                if (!this.visible) {
                    ((View) this.target).setVisibility(4);
                    return;
                }
                return;
            default:
                if (this.visible) {
                    this.visible = false;
                    return;
                }
                // The animated value is cast to Float, so this animator must produce float values.
                AnimatedView view = (AnimatedView) this.target;
                // Fully faded out: reset state; otherwise mark shown and redraw.
                if (((Float) view.animator.getAnimatedValue()).floatValue() == 0.0F) {
                    view.state = 0;
                    view.applyState(0);
                } else {
                    view.state = 2;
                    view.hostView.invalidate();
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                // VISIBLE (0) is set at start so the fade-in is seen from its first frame.
                if (this.visible) {
                    ((View) this.target).setVisibility(0);
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 1:
                // Marks the run as cancelled so onAnimationEnd, which the framework calls after a
                // cancel, skips updating the state.
                this.visible = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    public FadeAnimatorListener(View view, boolean z) {
        super();
        this.mode = 0;
        this.visible = z;
        this.target = view;
    }

    public FadeAnimatorListener(AnimatedView animatedView) {
        super();
        this.mode = 1;
        this.target = animatedView;
        this.visible = false;
    }
}
