package app.launcher;

import androidx.core.graphics.ColorUtils;

/**
 * An opaque colour as hue (0 to 360), saturation and lightness (0 to 1), for deriving lighter or
 * darker tints that keep the hue.
 */
public final class PaletteColor {
    public final float hue;
    public final float saturation;
    public final float lightness;

    public PaletteColor(float hue, float saturation, float lightness) {
        this.hue = hue;
        this.saturation = saturation;
        this.lightness = lightness;
    }

    public static PaletteColor of(int color) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        return new PaletteColor(hsl[0], hsl[1], hsl[2]);
    }

    /** The same hue and saturation with the lightness moved into range. */
    public final PaletteColor clampedTo(DoubleRange range) {
        double clamped = Math.max(range.lower, Math.min(range.upper, this.lightness));
        return new PaletteColor(this.hue, this.saturation, (float) clamped);
    }

    /** Moves the lightness toward white by amount (0 to 1) of the distance left. */
    public final PaletteColor lighten(double amount) {
        double lighter = this.lightness + (1.0d - this.lightness) * amount;
        return new PaletteColor(this.hue, this.saturation, (float) Math.min(1.0d, lighter));
    }

    public final int toColor() {
        return ColorUtils.HSLToColor(new float[]{this.hue, this.saturation, this.lightness});
    }
}
