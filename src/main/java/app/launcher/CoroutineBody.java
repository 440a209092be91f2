/*
 * Carries the suspended state of PurchaseController.executePurchase across suspension points, with
 * request and text holding values kept between steps. Resuming re-enters executePurchase with this
 * continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineBody extends ContinuationImpl {
    public Object result;
    public PurchaseRequest request;
    public int label;
    public String text;
    public final PurchaseController owner;

    public CoroutineBody(PurchaseController controller, Continuation continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption under the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return PurchaseController.executePurchase(this.owner, null, null, this);
    }
}
