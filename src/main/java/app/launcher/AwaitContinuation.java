/*
 * Resumable frame for the suspending AwaitRunner.await call: it keeps a coroutine scope, a state
 * word and the last resumed value, and on resumption re-enters await with itself as the
 * continuation.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends ContinuationImpl {
    public CoroutineScope scope;
    public int stateFlags;
    public Object input;
    public final AwaitRunner runner;

    public AwaitContinuation(AwaitRunner runner, Continuation completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit of stateFlags is set before re-entry, so the state word carries a resume
        // marker alongside its other bits.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.runner.await(null, false, this);
    }
}
