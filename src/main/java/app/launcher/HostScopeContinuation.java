/*
 * Holds the state of a suspending host call. invokeSuspend records the resumed result and
 * re-enters HostScopeKt.host, passing this object as the continuation and null for the other three
 * arguments.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HostScopeContinuation extends ContinuationImpl {
   public HostScope host;

   public Object result;
   public int label;
   public Object savedValue;


   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      // the sign bit marks that this call resumes a suspended one
      this.label = this.label | Integer.MIN_VALUE;
      return HostScopeKt.host(null, null, null, this);
   }

   public HostScopeContinuation(Continuation completion) {
      super(completion);
   }
}
