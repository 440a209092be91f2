/*
 * Animator listener that, when an animation ends, puts a stored drawable into an image view and
 * then resumes a waiting cancellable coroutine with Unit. Start, repeat and cancel callbacks do no
 * work. The swap and the resume happen only in onAnimationEnd, so the coroutine waits for the
 * animation to finish.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DrawableSwapListener implements Animator.AnimatorListener {
    /**
     * Chooses the branch in onAnimationEnd. Values 0 and 1 behave the same way. Any other value
     * casts imageView to FloatingActionButton, which throws ClassCastException if it is a plain
     * ImageView.
     */
    public final int animationType;
    public final CancellableContinuationImpl controller;
    public final ImageView imageView;
    public final Drawable drawable;

    public DrawableSwapListener(final CancellableContinuationImpl controller, ImageView imageView, Drawable drawable, int animationType) {
        this.animationType = animationType;
        this.controller = controller;
        this.imageView = imageView;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Android's Animator.cancel calls onAnimationEnd after this method, so a cancelled
        // animation still swaps the drawable and resumes the coroutine.
        int i = this.animationType;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        int i = this.animationType;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int i = this.animationType;
    }

    private void onSlideIn(Animator animator) {
    }

    private void onAnimationResume(Animator animator) {
    }

    private void onScaleIn(Animator animator) {
    }

    private void onBounceIn(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.animationType) {
            case 0:
                this.imageView.setImageDrawable(this.drawable);
                final CancellableContinuationImpl controller = this.controller;
                // The isActive check skips the resume when the continuation is already cancelled
                // or completed, since resuming a completed one a second time throws.
                if (controller.isActive()) {
                    controller.resumeWith(UnitValue.INSTANCE);
                    return;
                }
                return;
            case 1:
                this.imageView.setImageDrawable(this.drawable);
                final CancellableContinuationImpl controller2 = this.controller;
                if (controller2.isActive()) {
                    controller2.resumeWith(UnitValue.INSTANCE);
                    return;
                }
                return;
            default:
                ((FloatingActionButton) this.imageView).setImageDrawable(this.drawable);
                final CancellableContinuationImpl controller3 = this.controller;
                if (controller3.isActive()) {
                    controller3.resumeWith(UnitValue.INSTANCE);
                    return;
                }
                return;
        }
    }

    private void onAnimationPause(Animator animator) {
    }

    private void onScaleOut(Animator animator) {
    }

    private void onSlideOut(Animator animator) {
    }

    private void onFadeIn(Animator animator) {
    }

    private void onFadeOut(Animator animator) {
    }
}
