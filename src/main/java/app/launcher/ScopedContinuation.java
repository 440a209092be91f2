/*
 * Continuation frame for GridHost.execute. When resumed it records the result, re-enters execute
 * with this frame, and wraps a completed value in a ResultBox.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScopedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GridHost gridHost;

    public ScopedContinuation(GridHost gridHost, Continuation childHandle) {
        super(childHandle);
        this.gridHost = gridHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        obj = this.gridHost.execute(null, null, this);
        // Without this check the suspension marker would be boxed as if it were a real result.
        if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return obj;
        return new ResultBox(obj);
    }
}
