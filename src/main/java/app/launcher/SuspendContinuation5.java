/*
 * Keeps the suspended state of ProductRepository.loadSubscriptionOffers between resumptions: two
 * saved values, the state label and the latest result.
 */
package app.launcher;

import app.ProductRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
   public OfferRequest L$0;
   public OfferResults L$1;
   public int label;
   public Object result;
   public final ProductRepository outer;

   public SuspendContinuation5(ProductRepository repository, ContinuationImpl completion) {
      super(completion);
      this.outer = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label before re-entering with this continuation marks the call as
      // a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.outer.loadSubscriptionOffers(null, this);
   }
}
