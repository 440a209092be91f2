/*
 * A one-argument predicate over sidecar display features that keeps features with a non-empty
 * bounding rectangle. invoke casts its argument and hands it to hasArea, and DEFAULT_FILTER is a
 * shared instance.
 */
package app.launcher;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class DisplayFeatureFilter extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final DisplayFeatureFilter DEFAULT_FILTER = new DisplayFeatureFilter(1);

    @Override
    public final Object invoke(Object obj) {
        DisplayFeatureFilter e = this;
        return e.hasArea((SidecarDisplayFeature) obj);
    }

    public final Boolean hasArea(SidecarDisplayFeature sidecarDisplayFeature) {
        boolean bl;
        // A rect counts as empty only when both its width and its height are zero, so a 0x100 rect
        // still returns true.
        if (sidecarDisplayFeature.getRect().width() == 0 && sidecarDisplayFeature.getRect().height() == 0) {
            bl = false;
        } else {
            bl = true;
        }
        return Boolean.valueOf(bl);
    }

    public DisplayFeatureFilter(int arity) {
        super(arity);
    }
}
