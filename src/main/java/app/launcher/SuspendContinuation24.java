/*
 * Continuation that keeps the saved locals and state of ProductRepository.verifyPurchase between
 * suspensions. invokeSuspend stores the result and sets the high bit of state to mark a
 * resumption, so verifyPurchase continues from this object instead of building a new one. It then
 * re-enters verifyPurchase.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import app.ProductRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation24 extends ContinuationImpl {
    public ProductDetails productDetails;
    public ScopeHandle scope;
    public int state;
    public String tag;
    public Object result;
    public PendingEvent receiver;
    public final ProductRepository owner;

    public SuspendContinuation24(ProductRepository productRepository, Continuation continuation) {
        super(continuation);
        this.owner = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ProductRepository.verifyPurchase(this.owner, null, this);
    }
}
