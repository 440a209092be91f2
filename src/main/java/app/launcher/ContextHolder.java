package app.launcher;

import android.content.Context;

/**
 * Holds the application context for the store factories that build from it.
 */
public final class ContextHolder implements PackageMonitor {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
