/*
 * Resumes a suspended useDatabase call on CategoryDatabaseProvider. It stores the result, marks
 * label with its sign bit and calls useDatabase again with this continuation.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendWrapper2 extends ContinuationImpl {
    public final CategoryDatabaseProvider provider;
    public Function2 function;
    public int label;
    public Object result;

    public SuspendWrapper2(CategoryDatabaseProvider provider, Continuation completion) {
        super(completion);
        this.provider = provider;
    }

    @Override // app.launcher.ChildHandle
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.provider.useDatabase(null, null, this);

        // The suspension marker is passed through unwrapped so the caller keeps suspending; any
        // other outcome is wrapped in a ResultBox.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
