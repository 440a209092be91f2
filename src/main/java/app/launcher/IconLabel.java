/*
 * Immutable pair of a drawable icon and its text label.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class IconLabel {
    public final Drawable icon;
    public final CharSequence label;

    public IconLabel(Drawable drawable, CharSequence charSequence) {
        this.icon = drawable;
        this.label = charSequence;
    }
}
