/*
 * Coroutine frame for DispatchOwner.dispatch: the fields keep the suspended call's locals and
 * position, and resuming re-enters dispatch with this frame.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public String text;
    public DispatchRequest request;
    public DispatchEntry firstEntry;
    public DispatchEntry secondEntry;
    public int label;
    public final DispatchOwner owner;

    public DispatchContinuation(DispatchOwner dispatchOwner, Continuation continuation) {
        super(continuation);
        this.owner = dispatchOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption so dispatch continues from the saved
        // label rather than starting a fresh frame.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because dispatch reads its state back from this frame's fields.
        return DispatchOwner.dispatch(this.owner, null, null, null, this);
    }
}
