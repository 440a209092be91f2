/*
 * A continuation frame for SuspendUtils.resolve. On resumption it stores the value in input, sets
 * the sign bit of state and calls resolve again with this frame and two null arguments.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingRequest extends ContinuationImpl {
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
