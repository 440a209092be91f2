/*
 * Continuation for CoroutineUtils.dispatch that holds its label, a caught exception and the last
 * result across suspensions; invokeSuspend re-enters dispatch with this continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Throwable exception;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The first three arguments are null; dispatch receives its progress through this
        // continuation.
        return CoroutineUtils.dispatch(null, null, null, this);
    }

    public ResultContinuation(SuspendCallback callback) {
        super(callback);
    }
}
