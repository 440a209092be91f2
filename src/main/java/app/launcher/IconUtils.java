package app.launcher;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour look-ups for the icons drawn from resources.
 */
public final class IconUtils {
    private IconUtils() {
    }

    /** The colour resource's value in the context's current theme. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
