package app.launcher;

import android.view.View;

/**
 * Nested scroll callback; consumed receives the distances this listener took.
 */
public interface NestedScrollListener extends ScrollListener {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
