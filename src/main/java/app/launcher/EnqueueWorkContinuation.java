/*
 * Resumption frame for the suspending enqueueUniqueWork call on WorkSchedulerImpl. It stores the
 * resumed value and a state word, then re-enters that method with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EnqueueWorkContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final WorkSchedulerImpl owner;

    public EnqueueWorkContinuation(WorkSchedulerImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as being resumed
        this.state |= 0x80000000;
        Object objEnqueueUniqueWork = this.owner.enqueueUniqueWork(null, null, null, this);
        if (objEnqueueUniqueWork == SuspendState.COROUTINE_SUSPENDED) {
            return objEnqueueUniqueWork;
        }
        // A value that arrives without suspending is wrapped in a ResultBox before it is returned,
        // while the suspended marker is passed back bare.
        return new ResultBox(objEnqueueUniqueWork);
    }
}
