package app.launcher;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Runs when the icon shape sheet closes: saves the chosen shape and the reshape toggle (the key
 * Integer.MIN_VALUE among the selected keys) when either differs from what the sheet opened with.
 * AdaptiveIconShapeManager picks the new values up from its preference listener.
 */
public final class ReshapeCallback implements Function3 {
    public final int initialShape;
    public final boolean initialReshape;
    public final ShortcutFilter filter;

    public ReshapeCallback(int initialShape, boolean initialReshape, ShortcutFilter filter) {
        this.initialShape = initialShape;
        this.initialReshape = initialReshape;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object presenter, Object result, Object selected) {
        List keys = (List) selected;
        int shape = this.initialShape;
        for (Object key : keys) {
            if (key instanceof Integer && (Integer) key != Integer.MIN_VALUE) {
                shape = (Integer) key;
            }
        }
        boolean reshape = keys.contains(Integer.MIN_VALUE);
        if (shape != this.initialShape || reshape != this.initialReshape) {
            AdaptiveIconShapeManager manager = (AdaptiveIconShapeManager) this.filter.shapeManager;
            manager.preferences.edit()
                    .putInt("dralalio.launcher.key.ICON_SHAPE", shape)
                    .putBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", reshape)
                    .apply();
        }
        return Unit.INSTANCE;
    }
}
