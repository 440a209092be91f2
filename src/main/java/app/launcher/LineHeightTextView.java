/*
 * Text view that applies a text appearance and then, if the theme's
 * textAppearanceLineHeightEnabled flag is true (default true), reads a line height from that
 * appearance's style and sets it. The static helper tries styleable indices in the given order and
 * returns the first non-negative pixel size it finds.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;

import dralalio.launcher.R;

public final class LineHeightTextView extends AppCompatTextView {
    // Returns the first non-negative dimension among the given indices, resolving theme attribute references.
    public static int resolveDimensionPixelSize(final Context context, final TypedArray a, final int... array) {
        int dimensionPixelSize = -1;
        for (int i = 0; i < array.length && dimensionPixelSize < 0; ++i) {
            final int n = array[i];
            final TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a reference to a theme attribute, so the size
            // is read from the current theme rather than from the styled array.
            if (a.getValue(n, typedValue) && typedValue.type == 2) {
                final TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[] { typedValue.data });
                dimensionPixelSize = themeArray.getDimensionPixelSize(0, -1);
                themeArray.recycle();
            }
            else {
                dimensionPixelSize = a.getDimensionPixelSize(n, -1);
            }
        }
        // Returns -1 when the index list is empty or none of the indices yields a size.
        return dimensionPixelSize;
    }

    @Override
    public final void setTextAppearance(final Context context, int dimensionPixelSize) {
        super.setTextAppearance(context, dimensionPixelSize);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(dimensionPixelSize, R.styleable.MaterialTextAppearance);
            // Indices 1 and 2 of MaterialTextAppearance are tried in that order; for example, if
            // index 1 is unset it gives -1 and index 2 is read next.
            dimensionPixelSize = resolveDimensionPixelSize(this.getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            // A negative result means neither attribute gave a size, so the existing line height
            // is kept.
            if (dimensionPixelSize >= 0) {
                this.setLineHeight(dimensionPixelSize);
            }
        }
    }

    public LineHeightTextView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }
}
