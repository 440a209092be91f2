package app.launcher;

public final class DeferredTransform extends ChildHandle {

    public int stateFlags;

    public Object pendingValue;

    public final EmailVerifier target;

    public DeferredTransform(EmailVerifier suspend, ChildHandle delegate) {
        super(delegate);
        this.target = suspend;
    }

    @Override
    public final Object apply(Object param) {
        // Stored before re-entering target so fetchEmailState can read the value back from this
        // object.
        this.pendingValue = param;
        // sign bit marks the call as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return this.target.fetchEmailState(this);
    }
}
