/*
 * Resumption frame for PurchaseManager.fetchPurchases, holding its label and SyncState across
 * suspensions.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation4 extends ContinuationImpl {
    public final PurchaseManager owner;
    public Object value;

    public ResultContinuation4(PurchaseManager manager, Continuation child) {
        super(child);
        this.owner = manager;
    }

    public SyncState state;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks this frame as resumed, following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        Object ret = this.owner.fetchPurchases(this);
        // The suspension marker is passed up unchanged; any finished result is wrapped in
        // ResultBox for the caller.
        if (ret == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return ret;
        }
        return new ResultBox(ret);
    }

}
