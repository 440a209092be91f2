/*
 * Keeps the state of one EasterEggHost suspend call between suspensions. When resumed, it stores
 * the result, sets the sign bit of label and re-enters owner.resume with itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LambdaSuspendContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final EasterEggHost owner;

   public LambdaSuspendContinuation(EasterEggHost owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit tells resume that this is a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
