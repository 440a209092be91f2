package common;

import app.launcher.AbstractPlanBase;

/**
 * Purchase screen state with only a button to go back.
 */
public final class GoBackState extends AbstractPlanBase {
    public static final GoBackState INSTANCE = new GoBackState();

    private GoBackState() {
    }

    @Override
    public final String toString() {
        return "GoBackState";
    }
}
