/*
 * Resumption state for the suspending execute call of PurchaseScreenBase: invokeSuspend stores the
 * incoming result, sets the sign bit of label, and re-enters execute with this same continuation
 * object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final PurchaseScreenBase outer;

    public ContinuationImpl(PurchaseScreenBase purchaseScreenBase, Continuation childHandle) {
        super(childHandle);
        this.outer = purchaseScreenBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(this);
    }
}
