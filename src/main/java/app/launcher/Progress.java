package app.launcher;

/**
 * What the update-required screen needs: its texts' variant and the orientation its update button
 * is handed.
 */
public final class Progress {
    public final Goals goals;
    public final Orientation orientation;

    public Progress(Goals goals, Orientation orientation) {
        this.goals = goals;
        this.orientation = orientation;
    }
}
