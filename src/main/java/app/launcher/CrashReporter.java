package app.launcher;

import android.content.Context;

/**
 * The crash reporting service as the container binds it (one per application); it keeps the
 * application context.
 */
public final class CrashReporter {
    public final Context context;

    public CrashReporter(Context context) {
        this.context = context.getApplicationContext();
    }
}
