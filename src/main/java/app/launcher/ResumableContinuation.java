/*
 * Captures the resume state of a suspending SuspendInvoker call; each resumption stores the
 * result, flags label, and re-invokes the function with this object.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public ItemWrapper continuation;
    public final SuspendInvoker function;
    public int label;
    public Object result;

    public ResumableContinuation(SuspendInvoker suspendInvoker, ContinuationImpl continuation) {
        super(continuation);
        this.function = suspendInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of a suspended invocation.
        this.label |= Integer.MIN_VALUE;
        // Passing this object as the continuation gives the function access to the public label
        // and result fields on re-entry.
        return this.function.invoke(null, this);
    }
}
