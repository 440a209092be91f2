/*
 * Suspension frame for BillingConnector.acknowledgePurchase, holding the resume label, the value
 * delivered on resumption and the Purchase kept across a suspension point.
 */
package app.launcher;

import dralalio.launcher.util.exception.PvException;

import com.android.billingclient.api.Purchase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {

    public final BillingConnector connector;
    public int label;
    public Object result;
    public Purchase purchase;

    public PurchaseContinuation(BillingConnector billingConnector, Continuation continuation) {
        super(continuation);
        this.connector = billingConnector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption under the Kotlin suspend-function convention,
        // and the call that follows re-enters acknowledgePurchase with null as its first argument
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.connector.acknowledgePurchase(null, this);
    }

}
