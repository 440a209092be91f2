/*
 * Receives the NestedScrollView that scrolled, once per scroll notification.
 */
package app.launcher;

import androidx.core.widget.NestedScrollView;

public interface ScrollCallback {
    void onScrolled(NestedScrollView scrollView);
}
