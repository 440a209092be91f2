package app.launcher;

import java.lang.ref.WeakReference;

/**
 * A cached value held weakly, with what its entry carries beside it.
 */
public final class WeakValue {
    public final WeakReference reference;
    public final Object validity;

    public WeakValue(WeakReference reference, Object validity) {
        this.reference = reference;
        this.validity = validity;
    }
}
