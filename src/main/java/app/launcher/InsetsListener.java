/*
 * Window-insets listener that passes each insets dispatch to a four-argument function, together
 * with the view and the padding and margin rects it was given. Mode 0 passes the whole
 * WindowInsetsCompat. Any other mode first extracts the Insets for type mask 7 and passes those.
 * In both cases the original insets object is returned unchanged.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.functions.Function4;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Function4 host;
    public final Rect paddingRect;
    public final Rect marginRect;
    public final int mode;

    public InsetsListener(Function4 dimensionValidator, Rect paddingRect, Rect marginRect, int mode) {
        this.mode = mode;
        this.host = dimensionValidator;
        this.paddingRect = paddingRect;
        this.marginRect = marginRect;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compatInsets) {
        if (this.mode == 0) {
            this.host.invoke(view, compatInsets, this.paddingRect, this.marginRect);
            return compatInsets;
        }
        Insets insets = compatInsets.getInsets(7);
        this.host.invoke(view, insets, this.paddingRect, this.marginRect);
        return compatInsets;
    }
}
