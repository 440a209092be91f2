/*
 * Adds to NestedScrollingParent2 an onNestedScroll variant whose consumed array reports back the
 * parent's share.
 */
package app.launcher;

import android.view.View;

import androidx.core.view.NestedScrollingParent2;

public interface NestedScrollListener extends NestedScrollingParent2 {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
