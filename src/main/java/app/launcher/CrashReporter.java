package app.launcher;

import android.content.Context;

/**
 * The crash reporting service as the container binds it (one per application); it keeps the
 * application context.
 */
public final class CrashReporter implements FontHost {
    public final Context context;
    public final ListenerList<CacheClearable> clearables = new ListenerList<>();

    public CrashReporter(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public ListenerList<CacheClearable> getRegistry() {
        return clearables;
    }
}
