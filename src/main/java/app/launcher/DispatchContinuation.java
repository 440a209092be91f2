/*
 * Continuation that holds the state, label and result for DispatchOwner.dispatch and re-enters
 * that method with itself when the coroutine resumes.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DispatchContinuation extends ContinuationImpl {
    public final DispatchOwner owner;
    public DispatchState state;
    public int label;
    public Object result;

    public DispatchContinuation(DispatchOwner dispatchOwner, Continuation continuation) {
        super(continuation);
        this.owner = dispatchOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, then sets the sign bit of label while keeping its low bits,
        // before handing this continuation back to dispatch.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
