/*
 * Carries a suspended hasPurchases call on PurchaseManager. When resumed, it stores the result,
 * sets the sign bit of label and calls hasPurchases again, passing itself back.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation8 extends ContinuationImpl {
    public final PurchaseManager manager;
    public int index;
    public Object result;
    public int label;

    public ResultContinuation8(PurchaseManager purchaseManager,
                        Continuation baseContinuationImpl) {
        super(baseContinuationImpl);
        this.manager = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.hasPurchases(this);
    }
}
