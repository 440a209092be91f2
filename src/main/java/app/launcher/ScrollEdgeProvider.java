/*
 * Exposes the start and end views and whether each scroll edge is reached.
 */
package app.launcher;

import android.view.View;

public interface ScrollEdgeProvider {
    View getStartView();

    boolean isAtStart();

    View getEndView();

    boolean isAtEnd();
}
