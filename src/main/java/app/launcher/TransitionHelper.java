/*
 * Static forward to View.setTransitionVisibility for the given view and visibility value.
 */
package app.launcher;

import android.view.View;

public abstract class TransitionHelper {
    public static void setTransitionVisibility(View view, int transitionVisibility) {
        view.setTransitionVisibility(transitionVisibility);
    }
}
