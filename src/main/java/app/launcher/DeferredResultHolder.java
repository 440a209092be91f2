package app.launcher;

/**
 * Continuation state for a suspended call on the owner; fields hold locals saved across suspension
 * points.
 */
public final class DeferredResultHolder extends ChildHandle {
   public int label;
   public Object savedObject;
   public AppContextHolder appContext;
   public Object result;
   public final DeferredOwner owner;
   public IconPackSource firstSource;
   public IconPackSource secondSource;
   public CallbackQueue callbackQueue;
   public Object savedValue;
   public boolean savedFlag;

   public DeferredResultHolder(DeferredOwner owner, ChildHandle parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Setting the sign bit tells the owner's resumeWith this is a resumption, not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeWith(false, null, this);
   }
}
