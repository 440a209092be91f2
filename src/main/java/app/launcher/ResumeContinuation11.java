/*
 * Suspension frame for PurchaseManager.restorePurchases, carrying a list, the resume label and the
 * last resumed value between suspensions.
 */
package app.launcher;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation11 extends ContinuationImpl {
    public final PurchaseManager manager;
    public List items;
    public int label;
    public Object prev;

    public ResumeContinuation11(PurchaseManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.prev = value;
        // The sign bit on label marks the frame as resumed when restorePurchases is re-entered
        // with it.
        this.label |= Integer.MIN_VALUE;
        return this.manager.restorePurchases(this);
    }
}
