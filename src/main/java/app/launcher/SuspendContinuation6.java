/*
 * Suspension frame for CoroutineRunner.run: besides a state word and the resumed value, it carries
 * slots for coil request Options, a LifecycleNoop, a CoroutineDelegate and a Continuation, and
 * each resumption re-enters run with this frame.
 */
package app.launcher;

import coil3.request.Options;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public int stateFlags;
    public Object result;
    public Continuation frame;
    public Object input;
    public Options owner;
    public LifecycleNoop lifecycle;
    public CoroutineDelegate delegate;
    public int index;
    public final CoroutineRunner runner;

    public SuspendContinuation6(CoroutineRunner runner, Continuation continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Here the sign bit is set on index, not on stateFlags, before run is re-entered.
        this.index |= Integer.MIN_VALUE;
        return this.runner.run(null, null, null, null, null, this);
    }
}
