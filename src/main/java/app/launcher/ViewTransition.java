/*
 * Base for view transitions: subclasses must supply appear and disappear handling, while value
 * capture and root-transition hooks default to doing nothing.
 */
package app.launcher;

import android.view.ViewGroup;

import androidx.transition.TransitionValues;

public abstract class ViewTransition {
    public boolean entering;
    public boolean exiting;

    public void captureValues(TransitionValues transitionValues) {
    }

    public abstract void onAppear(ViewGroup viewGroup);

    public abstract void onDisappear(ViewGroup viewGroup);

    public void onRootTransition(ViewGroup root) {
    }
}
