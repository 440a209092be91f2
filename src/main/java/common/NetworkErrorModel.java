package common;

import app.launcher.Goals;

/**
 * Purchase screen model for the no-network state. The retry button hands target to
 * ViewActionHandler kind 20, which treats it as the network host that retries.
 */
public final class NetworkErrorModel {
    public final Goals goals;
    public final Object target;

    public NetworkErrorModel(Goals goals, Object target) {
        this.goals = goals;
        this.target = target;
    }
}
