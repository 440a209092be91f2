/*
 * Supplies layout params plus width, height and start/end margins for a view.
 */
package app.launcher;

import android.view.ViewGroup;

public interface LayoutSpec
{
    ViewGroup.LayoutParams createLayoutParams();

    int getHeight();

    int getMarginEnd();

    int getMarginStart();

    int getWidth();
}
