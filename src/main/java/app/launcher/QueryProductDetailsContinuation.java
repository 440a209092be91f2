/*
 * Continuation frame for BillingConnector's suspending queryProductDetailsByType: on resume it
 * stores the result, sets the sign bit of state to mark a resumption, and re-enters that method
 * with itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class QueryProductDetailsContinuation extends ContinuationImpl {
   public final BillingConnector invoker;
   public Object result;
   public int state;

   public QueryProductDetailsContinuation(BillingConnector iabPurchasesProvider, Continuation completion) {
      super(completion);
      this.invoker = iabPurchasesProvider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.invoker.queryProductDetailsByType(null, null, this);
   }
}
