/*
 * Holds the state of BannerStateHandler.collect across a suspension: the progress state, the flow
 * collector and the latest result. On resume it stores the result, sets the sign bit of state and
 * re-enters collect with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int state;
    public final BannerStateHandler handler;

    public FlowCollector flow;

    public Object result;

    public int resumeIndex;

    public SuspendContinuation(BannerStateHandler handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks this continuation as being resumed
        state |= Integer.MIN_VALUE;
        return handler.collect(null, this);
    }
}
