package app.launcher;

import android.content.Context;

/**
 * Holds the context that the lazy hinge-angle sensor check reads (CacheLoader id 21).
 */
public final class SensorSupportHost {
    public final Context context;

    public SensorSupportHost(Context context) {
        this.context = context;
    }
}
