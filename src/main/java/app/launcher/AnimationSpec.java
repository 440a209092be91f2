package app.launcher;

/**
 * The pop animation's spring settings (ItemOptionsFragment): from is the damping ratio, duration
 * the stiffness.
 */
public final class AnimationSpec extends SpringParams {
    public AnimationSpec() {
        super(0.0f);
    }

    public final AnimationSpec setFrom(float dampingRatio) {
        setDamping(dampingRatio);
        return this;
    }

    public final AnimationSpec setDuration(float stiffness) {
        setStiffness(stiffness);
        return this;
    }
}
