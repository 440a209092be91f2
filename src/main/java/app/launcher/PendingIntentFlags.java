package app.launcher;

import android.os.Build;

public abstract class PendingIntentFlags {
    /** PendingIntent.FLAG_MUTABLE on API 31 and later, otherwise no flag. */
    public static final int flagMutable = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
