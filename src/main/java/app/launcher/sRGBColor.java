/*
 * Holds one colour in polar Oklab form and converts between it and packed ARGB ints. toSample
 * reads an int's RGB bytes into this form and ignores alpha. toArgb writes it back as an opaque
 * colour. Both directions pass through the sRGB transfer-curve helpers. Instances never change,
 * and adjust builds a new one.
 */
package app.launcher;

/**
 * A colour as Oklch: lightness (0 to 1), chroma and hue in degrees. Conversions go through Oklab
 * and linear sRGB; toArgb clips each channel to the sRGB range.
 */
public final class sRGBColor {
    public final double lightness;
    public final double chroma;
    public final double hue;

    public sRGBColor(double lightness, double chroma, double hue) {
        this.lightness = lightness;
        this.chroma = chroma;
        this.hue = hue;
    }

    /**
     * Each channel byte is scaled to 0..1 and linearized, then mixed into cone-like l, m, s
     * responses. These are cube-rooted and mixed into Oklab L, a, b, and chroma is the length of
     * (a, b).
     */
    public static sRGBColor toSample(int argb) {
        double r = toLinear(((argb >> 16) & 0xff) / 255.0d);
        double g = toLinear(((argb >> 8) & 0xff) / 255.0d);
        double b = toLinear((argb & 0xff) / 255.0d);
        double l = Math.cbrt(0.4122214708d * r + 0.5363325363d * g + 0.0514459929d * b);
        double m = Math.cbrt(0.2119034982d * r + 0.6806995451d * g + 0.1073969566d * b);
        double s = Math.cbrt(0.0883024619d * r + 0.2817188376d * g + 0.6299787005d * b);
        double okL = 0.2104542553d * l + 0.7936177850d * m - 0.0040720468d * s;
        double okA = 1.9779984951d * l - 2.4285922050d * m + 0.4505937099d * s;
        double okB = 0.0259040371d * l + 0.7827717662d * m - 0.8086757660d * s;
        // atan2 returns -180..180, so a negative angle such as -90 is shifted to 270 to keep hue
        // within 0..360.
        double hue = Math.toDegrees(Math.atan2(okB, okA));
        return new sRGBColor(okL, Math.hypot(okA, okB), hue < 0.0d ? hue + 360.0d : hue);
    }

    public final sRGBColor adjust(double lightness, double chroma, double hue) {
        return new sRGBColor(lightness, chroma, hue);
    }

    public final int toArgb() {
        double h = Math.toRadians(this.hue);
        double a = this.chroma * Math.cos(h);
        double b = this.chroma * Math.sin(h);
        // Reverses toSample: the cube undoes the cube root before the values are mixed back to
        // linear RGB.
        double l = this.lightness + 0.3963377774d * a + 0.2158037573d * b;
        double m = this.lightness - 0.1055613458d * a - 0.0638541728d * b;
        double s = this.lightness - 0.0894841775d * a - 1.2914855480d * b;
        l = l * l * l;
        m = m * m * m;
        s = s * s * s;
        int red = toChannel(4.0767416621d * l - 3.3077115913d * m + 0.2309699292d * s);
        int green = toChannel(-1.2684380046d * l + 2.6097574011d * m - 0.3413193965d * s);
        int blue = toChannel(-0.0041960863d * l - 0.7034186147d * m + 1.7076147010d * s);
        return 0xff000000 | (red << 16) | (green << 8) | blue;
    }

    private static double toLinear(double c) {
        return c <= 0.04045d ? c / 12.92d : Math.pow((c + 0.055d) / 1.055d, 2.4d);
    }

    private static int toChannel(double linear) {
        double c = linear <= 0.0031308d ? linear * 12.92d : 1.055d * Math.pow(linear, 1.0d / 2.4d) - 0.055d;
        // Out-of-gamut values are clamped here, so toChannel(1.0) gives 255 while a negative value
        // such as -0.1 gives 0.
        return (int) Math.round(Math.max(0.0d, Math.min(1.0d, c)) * 255.0d);
    }
}
