/*
 * Static helpers that read and write a View's transition alpha by calling the View methods
 * directly.
 */
package app.launcher;

import android.view.View;

public abstract class ViewAlphaUtils {
    public static void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
