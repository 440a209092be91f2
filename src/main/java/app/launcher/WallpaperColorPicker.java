package app.launcher;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperColorPalette;

public final class WallpaperColorPicker {

    /**
     * The most colourful of the wallpaper's colours (highest HSL chroma), primary on a tie; the
     * indigo default when no wallpaper colours were read yet (an empty palette).
     */
    public static int bestColor(Context context, WallpaperColorPalette palette) {
        if (palette.primary == 0 && palette.secondary == null && palette.tertiary == null) {
            return ContextCompat.getColor(context, R.color.accent1_0500_indigo);
        }
        int best = palette.primary;
        float bestChroma = chroma(best);
        for (Integer color : new Integer[]{palette.secondary, palette.tertiary}) {
            if (color != null && chroma(color) > bestChroma) {
                best = color;
                bestChroma = chroma(color);
            }
        }
        return best;
    }

    private static float chroma(int color) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        return hsl[1] * (1f - Math.abs(2f * hsl[2] - 1f));
    }
}
