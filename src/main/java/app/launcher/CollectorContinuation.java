/*
 * Holds suspension state for CoroutineLauncher.runCollector. The label, result, context, caller,
 * scope and resumed fields carry its progress from one suspension to the next.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public TaskContext context;
    public ValueCollector caller;
    public ScopeRef coroutineScope;
    public boolean resumed;

    public CollectorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Re-enters runCollector with null arguments and false, and passes this object as the
        // continuation.
        return CoroutineLauncher.runCollector(null, null, false, this);
    }
}
