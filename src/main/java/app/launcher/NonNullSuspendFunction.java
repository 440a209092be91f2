/*
 * A continuation that, on resume, rethrows the exception of a failed result and otherwise returns
 * the value it received unchanged.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NonNullSuspendFunction extends ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }


    public NonNullSuspendFunction(Continuation fVar) {
        super(fVar);
    }
}
