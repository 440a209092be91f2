package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendingRequest extends Continuation {
    public int state;

    public Object input;

    public SuspendingRequest(Continuation continuation) {
        super(continuation);
    }

    @Override // app.launcher.Continuation
    public final Object invokeSuspend(Object value) {
        this.input = value;
        this.state |= Integer.MIN_VALUE;
        return SuspendUtils.resolve(null, null, this);
    }
}
