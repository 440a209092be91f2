/*
 * Margin-aware layout parameters with no added fields, offering the three usual ways to build
 * them: explicit width and height, inflation from XML attributes, or copying another params
 * object.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class InsetLayoutParams extends ViewGroup.MarginLayoutParams {
    public InsetLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public InsetLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public InsetLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
