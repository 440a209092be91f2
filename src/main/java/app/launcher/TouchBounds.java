package app.launcher;

/**
 * The drag demo's spring settings (PendingToggle): ratio is the damping ratio, size the stiffness.
 */
public final class TouchBounds extends SpringParams {
    public TouchBounds(float finalPosition) {
        super(finalPosition);
    }

    public final TouchBounds setRatio(float dampingRatio) {
        setDamping(dampingRatio);
        return this;
    }

    public final TouchBounds setSize(float stiffness) {
        setStiffness(stiffness);
        return this;
    }
}
