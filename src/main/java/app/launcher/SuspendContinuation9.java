/*
 * Holds the suspended state of DependencySnapshot.resume between calls.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation9 extends ContinuationImpl {
   public Object result;
   public long J$0;
   public int label;
   public long J$1;
   public final DependencySnapshot this$0;

   public SuspendContinuation9(DependencySnapshot outer, Continuation completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the sign bit of label lets resume tell this resumed call apart from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.resume(null, this);
   }
}
