/*
 * Holds the resume point for AwaitRunner.awaitResult. When resumed, invokeSuspend stores the
 * delivered result in value, sets the top bit of flags and calls awaitResult again with this same
 * object.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DeferredTintValue extends ContinuationImpl {

   public final AwaitRunner outerScope;
   public int flags;
   public AwaitRunner bindingOwner;
   public InputController listener;
   public Object value;

   public DeferredTintValue(AwaitRunner scope, Continuation parentHandle) {
      super(parentHandle);
      outerScope = scope;
   }

   @Override
   public final Object invokeSuspend(Object insets) {
      value = insets;
      flags |= 0x80000000;
      return AwaitRunner.awaitResult(outerScope, this);
   }
}
