/*
 * Coroutine state for the suspending external-purchase check: it stores the resumed result and
 * re-enters that function with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final PurchaseController owner;

    public SuspendContinuation3(PurchaseController purchaseController, Continuation continuation) {
        super(continuation);
        this.owner = purchaseController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so the function reads result rather than starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return PurchaseController.isExternalPurchaseAllowed(this.owner, this);
    }
}
