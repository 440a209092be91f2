/*
 * Static helpers that pass their arguments straight to ViewGroup's layout suppression and child
 * drawing order methods.
 */
package app.launcher;

import android.view.ViewGroup;

public abstract class ViewGroupCompatKt {
    public static void setLayoutSuppressed(ViewGroup group , boolean keepLayoutSuppressed) {
        group.suppressLayout(keepLayoutSuppressed);
    }

    public static int getChildDrawingOrder(ViewGroup group , int i) {
        return group.getChildDrawingOrder(i);
    }
}
