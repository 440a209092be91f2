package app.launcher;

import android.content.Context;
import android.os.Build;

/**
 * The Material You accents of the system palette (the 500 shade of each accent family, as
 * ColorUtils.getColorVariant reads the first); 0 before Android 12.
 */
public final class SystemAccents {
    public static int accent1(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return 0;
        }
        return context.getColor(android.R.color.system_accent1_500);
    }

    public static int accent2(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return 0;
        }
        return context.getColor(android.R.color.system_accent2_500);
    }

    public static int accent3(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return 0;
        }
        return context.getColor(android.R.color.system_accent3_500);
    }
}
