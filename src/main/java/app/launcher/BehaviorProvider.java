/*
 * Supplies a CoordinatorLayout behavior for whatever implements it.
 */
package app.launcher;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public interface BehaviorProvider {
    CoordinatorLayout.Behavior getBehavior();
}
