/*
 * Holds a font either as a ready Typeface or as a resource id, with the unused side left null or
 * 0.
 */
package app.launcher;

import android.graphics.Typeface;

public final class FontSpec {
    public final Typeface typeface;
    public final int fontResId;

    public FontSpec(int i) {
        this.typeface = null;
        this.fontResId = i;
    }

    public FontSpec(Typeface typeface) {
        this.typeface = typeface;
        this.fontResId = 0;
    }
}
