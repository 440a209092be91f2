package app.launcher;

public final class SuspendTask extends ChildHandle {
    public SuspendState state;
    public int flags;
    public Object value;
    public final SuspendBody body;

    public SuspendTask(SuspendBody suspendBody, ChildHandle parent) {
        super(parent);
        this.body = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // The sign bit flags a resumed call; the body then continues from the saved state rather
        // than restarting.
        flags |= Integer.MIN_VALUE;
        return body.resume(this);
    }
}
