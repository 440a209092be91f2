/*
 * Resumption continuation for a suspending FlowDelegate.collect call, keeping a Job and the
 * pending result between suspensions and re-entering collect with itself when resumed.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobResultContinuation extends ContinuationImpl {
    public int labelBits;
    public Job job;
    public Object pendingResult;
    public final FlowDelegate delegate;

    public JobResultContinuation(FlowDelegate delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // The top bit of labelBits is set after storing the result, before collect is re-entered
        // with this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return delegate.collect(null, this);
    }
}
