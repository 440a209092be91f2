package app.launcher;

public final class DeferredTintValue extends ChildHandle {

   public final AwaitRunner outerScope;
   public int flags;
   public AwaitRunner bindingOwner;
   public InputController listener;
   public Object value;

   public DeferredTintValue(AwaitRunner scope, ChildHandle parentHandle) {
      super(parentHandle);
      outerScope = scope;
   }

   /**
    * The value and the top flag bit are set before awaitResult, which receives this object and so
    * sees both.
    */
   @Override
   public final Object bindValue(Object insets) {
      value = insets;
      flags |= 0x80000000;
      return AwaitRunner.awaitResult(outerScope, this);
   }
}
