package app.launcher;

import android.content.Context;

/**
 * Dimension resources read in pixels for the current display.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }
}
