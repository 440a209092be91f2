package common;

import app.launcher.AbstractPlanBase;

/**
 * Purchase screen state before anything is known; it shows no screen.
 */
public final class IdleState extends AbstractPlanBase {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public final String toString() {
        return "IdleState";
    }
}
