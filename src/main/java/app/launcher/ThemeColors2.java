/*
 * Picks the foreground/background ColorPair. When spec.usePalette is set, it takes
 * palette.onPrimary and palette.primary. Otherwise it uses white from resources and the theme
 * attribute primaryColorAgainstWhite.
 */
package app.launcher;

import androidx.core.content.ContextCompat;
import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.theming.ColorPalette;

public final class ThemeColors2 {
    public static ColorPair createPaletteColors(
            final PaletteSpec spec, final ColorPalette palette, final Context context
    ) {
        if (spec.usePalette) {
            return new ColorPair(palette.onPrimary, palette.primary);
        }
        // Keeps the palette branch's order: the color drawn on top first, then the primary-like
        // color.
        return new ColorPair(
                ContextCompat.getColor(context, R.color.white),
                ColorResolver2.resolveAttr(context, R.attr.primaryColorAgainstWhite, null, 6)
        );
    }
}
