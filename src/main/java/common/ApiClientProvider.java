package common;

import app.launcher.Goals;

/**
 * Purchase screen model for the server-error state.
 */
public final class ApiClientProvider {
    public final Goals goals;

    public ApiClientProvider(Goals goals) {
        this.goals = goals;
    }
}
