package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Drives one item's fade in a list animation; mode picks entry or exit handling, fixed by which
 * constructor built it.
 */
public final class ViewFadeListener extends AnimatorListenerAdapter {

    public final int mode; // 0 for Exit (removal), 1 for Entry (addition)

    // Common fields
    public final ListItemAnimator owner;
    public final ItemHolder item;

    // Used by both modes
    public final ViewPropertyAnimator animator;
    public final View view;

    // Entry constructor
    public ViewFadeListener(
            ListItemAnimator owner,
            ItemHolder item,
            View view,
            ViewPropertyAnimator animator) {
        this.mode = 1;
        this.owner = owner;
        this.item = item;
        this.view = view;
        this.animator = animator;
    }

    // Exit constructor
    public ViewFadeListener(
            ListItemAnimator owner,
            ItemHolder item,
            ViewPropertyAnimator animator,
            View view) {
        this.mode = 0;
        this.owner = owner;
        this.item = item;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (mode) {
            // ENTRY: restore full opacity so the item doesn't stay faded
            case 1 -> view.setAlpha(1.0f);

            // Exit cancellation does nothing extra; the end callback still restores state.
            default -> super.onAnimationCancel(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            // EXIT: restore opacity, then report the removal as finished
            case 0 -> {
                // Detach first so this listener cannot fire again if the animator is reused for
                // another item.
                animator.setListener(null);
                // Reset alpha because the recycled view would otherwise reappear invisible.
                view.setAlpha(1.0f);

                owner.dispatchFinished(item);
                // Drop the item from the pending set before asking whether everything has
                // finished, or the final dispatch would never happen.
                owner.removeAnimations.remove(item);
                owner.dispatchFinishedWhenDone();
            }

            // ENTRY: report the addition as finished
            case 1 -> {
                animator.setListener(null);
                owner.dispatchFinished(item);
                owner.addAnimations.remove(item);
                owner.dispatchFinishedWhenDone();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Neither fade needs any work when it starts
    }
}
