/*
 * Coroutine frame for CancelHandler.process: the fields keep the suspended call's values and
 * position, and resuming feeds the result back into process.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallback extends ContinuationImpl {
    public Object lastValue;
    public final CancelHandler handler;
    public int label;
    public ItemChangeSet continuation;
    public int suspendState;
    public Object pendingValue;

    public SuspendCallback(CancelHandler handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // The sign bit tells process that this is a resumption so it continues from the stored
        // label.
        this.label |= Integer.MIN_VALUE;
        // Zero and null are passed because process reads its real state from this frame.
        return this.handler.process(0, null, this);
    }
}
