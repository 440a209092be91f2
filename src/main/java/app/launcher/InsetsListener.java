package app.launcher;

import android.graphics.Rect;
import android.view.View;

/**
 * Passes window insets and the stored padding and margin rectangles to the host when insets
 * change.
 */
public final class InsetsListener implements WindowInsetsListener {
    public final ActionFunction host;
    public final Rect paddingRect;
    public final Rect marginRect;
    public final int mode;

    public InsetsListener(ActionFunction dimensionValidator, Rect paddingRect, Rect marginRect, int mode) {
        this.mode = mode;
        this.host = dimensionValidator;
        this.paddingRect = paddingRect;
        this.marginRect = marginRect;
    }

    @Override
    public final LayoutMode onApplyWindowInsets(View view, LayoutMode compatInsets) {
        // Mode 0 hands over the full insets object; any other mode hands over only the insets for
        // type mask 7.
        if (this.mode == 0) {
            this.host.apply(view, compatInsets, this.paddingRect, this.marginRect);
            return compatInsets;
        }
        PaddingSpecKind insets = compatInsets.impl.getInsets(7);
        this.host.apply(view, insets, this.paddingRect, this.marginRect);
        return compatInsets;
    }
}
