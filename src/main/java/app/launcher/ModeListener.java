package app.launcher;

/** Told when the home screen switches mode (ActionLambda3 kind 1 forwards the new mode). */
public interface ModeListener {
    void onModeChanged(HomeScreenMode mode);
}
