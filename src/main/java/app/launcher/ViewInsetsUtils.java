/*
 * Static view helpers that forward scroll-indicator flags and wrap a view's root window insets in
 * a WindowInsetsHolder.
 */
package app.launcher;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsUtils {
    public static void setScrollIndicators(View view, int indicators, int mask) {
        view.setScrollIndicators(indicators, mask);
    }

    public static WindowInsetsHolder getWindowInsets(View view) {
        WindowInsets rootInsets = view.getRootWindowInsets();
        // getRootWindowInsets gives null when the view is not attached to a window, so callers
        // must handle a null holder.
        if (rootInsets == null) {
            return null;
        }
        WindowInsetsHolder insets = WindowInsetsHolder.wrap(null, rootInsets);
        InsetsController controller = insets.impl;
        // The controller receives the insets and the root view before the holder is returned.
        controller.applyInsets(insets);
        controller.setRootView(view.getRootView());
        return insets;
    }
}
