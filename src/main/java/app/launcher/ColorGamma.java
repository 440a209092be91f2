/*
 * Converts one color channel between linear light and sRGB encoding, using the standard piecewise
 * sRGB transfer curves and thresholds.
 */
package app.launcher;

public final class ColorGamma {
    public static final double linearToSrgb(ColorGamma gamma, double value) {
        return value >= 0.0031308d ? Math.pow(value, 0.4166666666666667) * 1.055 - 0.055 : value * 12.92;
    }

    public static double srgbToLinear(double value) {
        return value >= 0.04045d ? Math.pow((value + 0.055) / 1.055,
                2.4) : value / 12.92;
    }
}
