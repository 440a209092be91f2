/*
 * Continuation frame for a SuspendBody call: on resume it stores the result, sets the sign bit of
 * label to mark a resumption, and re-enters through SuspendBody.resume with itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationImpl {
   public final SuspendBody function;
   public Object result;
   public int label;
   public SuspendBody delegate;

   public SuspendInvokeContinuation(SuspendBody function, Continuation completion) {
      super(completion);
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendBody.resume(this.function, this);
   }
}
