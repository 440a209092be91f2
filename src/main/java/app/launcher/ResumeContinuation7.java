/*
 * Stores a coroutine's suspended state so that DispatchOwner.execute can resume with the saved
 * fields once the awaited result arrives.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation7 extends ContinuationImpl {
   public final DispatchOwner owner;
   public Object result;
   public int labelBits;
   public IconPackEntry entry;
   public boolean pending;
   public ScreenStackController backStack;

   public ResumeContinuation7(DispatchOwner owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells execute that it is being re-entered to resume, not called
      // fresh.
      this.labelBits |= Integer.MIN_VALUE;
      // Null arguments are passed because execute reads its state from this continuation when
      // resuming.
      return owner.execute(null, null, this);
   }
}
