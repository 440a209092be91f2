/*
 * Mutable record for one View, holding its layout position, applied offsets and temporary offsets
 * as int fields.
 */
package app.launcher;

import android.view.View;

public final class ViewOffsetState {
    public int layoutLeft;
    public int layoutTop;
    public int offsetLeft;
    public int offsetTop;
    public int tempLeftRightOffset;
    public int tempTopBottomOffset;
    public final View view;

    public ViewOffsetState(View view) {
        this.view = view;
    }
}
