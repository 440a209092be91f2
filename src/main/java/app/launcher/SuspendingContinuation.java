/*
 * Holds the state of SurveyRepository.buildTextQuestion between suspensions so it can be resumed:
 * the delivered result, a state label, and saved flow and collector references.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public SurveyFlow flow;
   public Ref.ObjectRef collector;
   public final SurveyRepository owner;

   public SuspendingContinuation(SurveyRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // sign bit marks this call as a resumption
      this.label |= -2147483648;
      // Re-enters buildTextQuestion with this object as its continuation; a suspended marker is
      // returned unchanged, while anything else is wrapped in a new ExceptionUtils.
      Object outcome = this.owner.buildTextQuestion(null, null, 0, 0, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ExceptionUtils(outcome);
   }
}
