package app.launcher;

import androidx.core.graphics.ColorUtils;

/**
 * Contrast arithmetic on ARGB colours, after the WCAG contrast ratio that ColorUtils computes.
 */
public final class ColorMath {

    private ColorMath() {
    }

    /** The contrast ratio of an opaque background and a foreground drawn over it, 1 to 21. */
    public static double contrastRatio(int foreground, int background) {
        return ColorUtils.calculateContrast(foreground, background);
    }

    /**
     * The lowest alpha, 0 to 255, at which foreground drawn over background reaches minRatio, or
     * -1 when even the opaque foreground falls short.
     */
    public static int ensureContrast(float minRatio, int foreground, int background) {
        return ColorUtils.calculateMinimumAlpha(foreground, background, minRatio);
    }

    /** The colour with its alpha replaced by alpha, 0 to 255. */
    public static int blend(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
