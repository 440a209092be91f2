package common;

import app.launcher.AbstractPlanBase;

/**
 * Purchase screen state when this version is outdated and must be updated first.
 */
public final class UpdateRequired extends AbstractPlanBase {
    public static final UpdateRequired INSTANCE = new UpdateRequired();

    private UpdateRequired() {
    }

    @Override
    public final String toString() {
        return "UpdateRequired";
    }
}
