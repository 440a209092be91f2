package app.launcher;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;

/**
 * A set of count colours for icons and illustrations in lists: the theme's primary colour and its
 * hue turned by equal steps around the colour wheel. Each comes as a pair with the white or black
 * foreground that reads best on it; positions past the last colour start again at the first.
 */
public final class GradientBrush {
    public final int count;

    public GradientBrush(int count) {
        this.count = count;
    }

    public final ColorPair pairFor(Context context, int position) {
        int primary = MaterialColors.getColor(context, androidx.appcompat.R.attr.colorPrimary, Color.GRAY);
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(primary, hsl);
        hsl[0] = (hsl[0] + 360f * (position % this.count) / this.count) % 360f;
        int background = ColorUtils.HSLToColor(hsl);
        int foreground = ColorUtils.calculateContrast(Color.WHITE, background) >= ColorUtils.calculateContrast(Color.BLACK, background)
                ? Color.WHITE : Color.BLACK;
        return new ColorPair(foreground, background);
    }

    public final ColorPair colorsAt(Context context, int position) {
        return pairFor(context, position);
    }
}
