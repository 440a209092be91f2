/*
 * Watches child changes on a CoordinatorLayout and relays them to the layout's own
 * mOnHierarchyChangeListener when one is set. A removal first calls onChildViewsChanged(2) on the
 * layout and then relays; an addition is relayed without that call.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final CoordinatorLayout layout;

    public CoordinatorHierarchyListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        CoordinatorLayout layout = this.layout;
        ViewGroup.OnHierarchyChangeListener listener = layout.mOnHierarchyChangeListener;
        if (listener != null) listener.onChildViewAdded(parent, child);
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout layout = this.layout;
        // Runs before the relay, so the layout handles the removal ahead of any outside listener.
        layout.onChildViewsChanged(2);
        ViewGroup.OnHierarchyChangeListener listener = layout.mOnHierarchyChangeListener;
        if (listener != null) listener.onChildViewRemoved(parent, child);
    }
}
