package app.launcher;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads the fonts bundled in res/font.
 */
public final class ThemeFontProvider {
    private ThemeFontProvider() {
    }

    /** The bundled font {@code fontRes}, or null when it cannot be read. */
    public static Typeface loadFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }

    /** Like {@link #loadFont}, falling back to the default typeface so a picker row always has one. */
    public static Typeface load(Context context, int fontRes) {
        Typeface typeface = loadFont(context, fontRes);
        return typeface != null ? typeface : Typeface.DEFAULT;
    }
}
