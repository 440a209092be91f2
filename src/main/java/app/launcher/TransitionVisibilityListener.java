/*
 * Toggles layout suppression on a ViewGroup while a transition runs. Start and pause lift the
 * suppression and resume reapplies it. End lifts it only if start was never seen, and then it
 * detaches the listener.
 */
package app.launcher;

import android.view.ViewGroup;

public final class TransitionVisibilityListener extends TransitionAdapter {
    public final ViewGroup viewGroup;
    public boolean transitionStarted = false;


    public TransitionVisibilityListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onTransitionStart(Transition2 transition) {
        ViewGroupHelper.setSuppressLayout(this.viewGroup, false);
        this.transitionStarted = true;
    }

    @Override
    public final void onTransitionResume() {
        ViewGroupHelper.setSuppressLayout(this.viewGroup, true);
    }

    @Override
    public final void onTransitionPause() {
        ViewGroupHelper.setSuppressLayout(this.viewGroup, false);
    }

    @Override
    public final void onTransitionEnd(Transition2 transition) {
        // transitionStarted is never reset, so after a started transition, end leaves the
        // suppression as it is.
        if (!this.transitionStarted) {
            ViewGroupHelper.setSuppressLayout(this.viewGroup, false);
        }
        transition.removeListener(this);
    }

}
