/*
 * A singleton Kotlin function object that takes a sidecar display feature and answers, as a boxed
 * Boolean, whether the feature's bounding rectangle touches the left or top edge.
 */
package app.launcher;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class DisplayFeatureFilter2 extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final DisplayFeatureFilter2 INSTANCE = new DisplayFeatureFilter2(1);

    @Override
    public final Object invoke(Object obj) {
        return isAtEdge((SidecarDisplayFeature) obj);
    }

    public final Boolean isAtEdge(SidecarDisplayFeature sidecarDisplayFeature) {
        // One zero coordinate is enough, so a feature at left 0, top 500 gives true, and one at
        // left 40, top 500 gives false.
        return Boolean.valueOf(sidecarDisplayFeature.getRect().left == 0 || sidecarDisplayFeature.getRect().top == 0);
    }

    public DisplayFeatureFilter2(int i) {
        super(i);
    }
}
