package common;

import app.launcher.Goals;

/**
 * Purchase screen model for the go-back state.
 */
public final class GoBackModel {
    public final Goals goals;

    public GoBackModel(Goals goals) {
        this.goals = goals;
    }
}
