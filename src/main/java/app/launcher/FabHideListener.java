/*
 * Runs the hide animation of a CustomExtendedFab and keeps a shared AnimatorTracker pointed at the
 * one animator currently running. onAnimationStart cancels any earlier animator, shows the fab and
 * sets its animation state. onAnimationEnd clears the tracker and hides the fab unless
 * onAnimationCancel set cancelled in between. onStateChanged reacts to outside state by dismissing
 * a component and starting the fab's animation.
 */
package app.launcher;

import android.animation.Animator;

import dralalio.launcher.R;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.ui.HomeActivity;

public final class FabHideListener extends FabAnimationBehavior {
    /**
     * Reset to false at each start; if it is true when the animation ends, the fab stays visible.
     */
    public boolean cancelled;
    public final CustomExtendedFab fab;

    public FabHideListener(CustomExtendedFab extendedFab, AnimatorTracker animatorTracker) {
        super(extendedFab, animatorTracker);
        this.fab = extendedFab;
    }

    @Override
    public final int getHideAnimatorResId() {
        return R.animator.mtrl_extended_fab_hide_motion_spec;
    }

    @Override
    public final void onAnimationCancel() {
        super.onAnimationCancel();
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd() {
        this.tracker.currentAnimator = null;
        this.fab.animationState = 0;
        if (!this.cancelled) {
            // 8 is View.GONE, so a completed hide removes the fab from layout.
            this.fab.setVisibility(8);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AnimatorTracker tracker = this.tracker;
        // Cancel the animator that is still running before tracking the new one
        Animator previous = (Animator) tracker.currentAnimator;
        if (previous != null) {
            previous.cancel();
        }
        tracker.currentAnimator = animator;
        this.cancelled = false;
        // 0 is View.VISIBLE, so the fab is shown while the hide runs; state 1 is the value
        // isShownOrShowing treats as shown when visible.
        this.fab.setVisibility(0);
        this.fab.animationState = 1;
    }

    @Override
    public final void onStateChanged(AnimationEvent event) {
        // Does nothing when the event is null or its activity is already destroyed.
        if (event != null && !((HomeActivity) event.activity).isDestroyed()) {
            FabState value = (FabState) ((FabStateHolder) event.stateHolder).state.getValue();
            int i = 0;
            // A missing state value counts as status 0, which triggers nothing.
            if (value != null) {
                i = value.status;
            }
            if (i == 3 || i == 2) {
                ((Dismissable) event.dismissable).dismiss();
                CustomExtendedFab customExtendedFab = (CustomExtendedFab) event.fab;
                customExtendedFab.performAnimation(0, null);
                customExtendedFab.wasHidden = true;
            }
        }
    }

    @Override
    public final void hideImmediately() {
        this.fab.setVisibility(8);
    }

    @Override
    public final boolean isShownOrShowing() {
        // A visible fab returns true only with state 1. A fab that is not visible returns false
        // only for state 2 and true otherwise.
        CustomExtendedFab customExtendedFab = this.fab;
        if (customExtendedFab.getVisibility() == 0) {
            if (customExtendedFab.animationState != 1) {
                return false;
            }
        } else if (customExtendedFab.animationState == 2) {
            return false;
        }
        return true;
    }
}
