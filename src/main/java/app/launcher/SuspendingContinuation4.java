/*
 * Holds the saved fields and resume label for a suspended call to SuspendOwner.runSuspend, so the
 * call can continue from where it left off.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation4 extends ContinuationImpl {
   public Object result;
   public SavedState state;
   public ItemWrapper item;
   public boolean flag;
   public boolean otherFlag;
   public ItemWrapper otherItem;
   public int label;
   public final SuspendOwner owner;

   public SuspendingContinuation4(SuspendOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      // Re-enters runSuspend and passes this continuation, so it can restore its fields and jump
      // to the saved label.
      return this.owner.runSuspend((ItemWrapper) null, false, this);
   }
}
