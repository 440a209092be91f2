package app.launcher;

/**
 * What every sheet, dialog and popup of an activity shares: the screen-stack navigator, the
 * activity's animation state and the view feedback host. One is bound per activity scope and
 * handed to each ActionHostState it shows.
 */
public final class FeatureSwitches {
    public final CoroutineScopeHolder navigator;
    public final AnimationState animationState;
    public final ControllerRef feedback;

    public FeatureSwitches(CoroutineScopeHolder navigator, AnimationState animationState, ControllerRef feedback) {
        this.navigator = navigator;
        this.animationState = animationState;
        this.feedback = feedback;
    }
}
