package common;

import app.launcher.AbstractPlanBase;

/**
 * Purchase screen state when the account must be signed out.
 */
public final class ForceSignOutState extends AbstractPlanBase {
    public static final ForceSignOutState INSTANCE = new ForceSignOutState();

    private ForceSignOutState() {
    }

    @Override
    public final String toString() {
        return "ForceSignOutState";
    }
}
