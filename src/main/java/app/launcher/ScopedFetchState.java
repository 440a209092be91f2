package app.launcher;

/**
 * Continuation state for acceptReward, keeping the gift info across suspension.
 */
public final class ScopedFetchState extends ChildHandle {
   public GiftInfo giftInfo;
   public int label;
   public Object result;
   public final PurchaseController controller;

   public ScopedFetchState(PurchaseController controller, ChildHandle parent) {
      super(parent);
      this.controller = controller;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Sign bit marks this as a resumption for acceptReward.
      this.label |= Integer.MIN_VALUE;
      return PurchaseController.acceptReward(this.controller, this);
   }
}
