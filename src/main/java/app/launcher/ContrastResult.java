package app.launcher;

/**
 * One text colour choice over a background: the colour at the normal contrast level (4.5), the
 * colour at the enhanced level (7.0), whether the light-on-dark variant was tried, the contrast of
 * the unadjusted colour, and whether the normal level is met.
 */
public final class ContrastResult {
    public final int color;
    public final int enhancedColor;
    public final boolean dark;
    public final double contrast;
    public final boolean passes;

    public ContrastResult(int color, int enhancedColor, boolean dark, double contrast, boolean passes) {
        this.color = color;
        this.enhancedColor = enhancedColor;
        this.dark = dark;
        this.contrast = contrast;
        this.passes = passes;
    }
}
