package common;

import app.launcher.AbstractPlanBase;

/**
 * Purchase screen state in which the screen shows nothing.
 */
public final class HiddenState extends AbstractPlanBase {
    public static final HiddenState INSTANCE = new HiddenState();

    private HiddenState() {
    }

    @Override
    public final String toString() {
        return "HiddenState";
    }
}
