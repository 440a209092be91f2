/*
 * Keeps the suspended state of a SuspendStateMachine call: a step label, the last result, and loop
 * counters with an iterator. Resuming stores the result and re-enters SuspendStateMachine.resume
 * with this object.
 */
package app.launcher;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateContinuation extends ContinuationImpl {
    public int fu_index;
    public int fu_count;
    public int label;
    public Iterator fu_iterator;
    public Object result;
    public final SuspendStateMachine owner;

    public SuspendStateContinuation(SuspendStateMachine state_machine_1, Continuation continuation2) {
        super(continuation2);
        this.owner = state_machine_1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and leaves the lower bits of label as they were, then resume
        // reads it.
        this.label |= Integer.MIN_VALUE;
        return SuspendStateMachine.resume(this.owner, 0, this);
    }
}
