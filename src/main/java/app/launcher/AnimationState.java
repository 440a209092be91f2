/*
 * Plain holder grouping a transition's values, animator, transition, name, window id and view as
 * public mutable fields with no behavior.
 */
package app.launcher;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class AnimationState {
    public TransitionValues bundle;
    public Animator animator;
    public Transition listener;
    public String name;
    public WindowId windowId;
    public View view;
}
