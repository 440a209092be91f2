package app.launcher;

/**
 * Conversions from ARGB colours into the colour forms the theme works in.
 */
public final class ColorSpaces {

    private ColorSpaces() {
    }

    /** The colour as hue, saturation and lightness; the alpha is dropped. */
    public static PaletteColor fromColor(int color) {
        return PaletteColor.of(color);
    }
}
