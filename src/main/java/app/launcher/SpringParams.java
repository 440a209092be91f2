package app.launcher;

/**
 * Spring settings for a PanelController: the rest position, the damping ratio and the stiffness.
 */
public class SpringParams {
    public float finalPosition;
    public float dampingRatio = 0.5f;
    public float stiffness = 1500.0f;

    public SpringParams(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public final SpringParams setDamping(float dampingRatio) {
        this.dampingRatio = dampingRatio;
        return this;
    }

    public final SpringParams setStiffness(float stiffness) {
        this.stiffness = stiffness;
        return this;
    }
}
