/*
 * Continuation that rethrows a failed resume result and otherwise returns the value unchanged.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PassThroughContinuation extends ContinuationImpl {

    public PassThroughContinuation(Continuation parent, CoroutineContext appContext) {
        super(parent, appContext);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        // Throws the wrapped exception if param holds a failure; success passes through.
        ResultKt.throwOnFailure(param);
        return param;
    }
}
