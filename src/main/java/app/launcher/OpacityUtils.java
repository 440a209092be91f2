package app.launcher;

/**
 * Opacity values as the drawing code uses them: an alpha in 0..255.
 */
public final class OpacityUtils {

    private OpacityUtils() {
    }

    /**
     * The alpha that an opacity of {@code opacity} draws with, clamped to 0..255 (e.g. 300 gives
     * 255, -5 gives 0).
     */
    public static int opacityFor(int opacity) {
        return Math.max(0, Math.min(255, opacity));
    }
}
