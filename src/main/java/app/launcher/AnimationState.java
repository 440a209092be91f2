package app.launcher;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

/**
 * Holds everything kept for one running animation; all fields are public and none is set here.
 */
public final class AnimationState {
    public AnimationBundle bundle;
    public Animator animator;
    public StateListener listener;
    public String name;
    public WindowId windowId;
    public View view;
}
