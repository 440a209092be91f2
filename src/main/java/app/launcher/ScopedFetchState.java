/*
 * Stores the suspension state of PurchaseController.acceptReward: a GiftInfo, the label and the
 * last result. On resume it records the result, flags the label and calls acceptReward again with
 * this object.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScopedFetchState extends ContinuationImpl {
   public GiftInfo giftInfo;
   public int label;
   public Object result;
   public final PurchaseController controller;

   public ScopedFetchState(PurchaseController controller, Continuation parent) {
      super(parent);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PurchaseController.acceptReward(this.controller, this);
   }
}
