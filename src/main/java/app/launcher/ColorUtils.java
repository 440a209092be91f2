package app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public final class ColorUtils {
    /**
     * The system's current Material You accent, which changes when the system palette changes; 0
     * before Android 12.
     */
    public static int getColorVariant(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return 0;
        }
        return context.getColor(android.R.color.system_accent1_500);
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
