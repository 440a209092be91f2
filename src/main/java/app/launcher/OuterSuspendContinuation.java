/*
 * Keeps the state of EventBus.dispatch between suspensions, holding a Request, a ChainNode, the
 * label and the last result. When resumed, it records the result and calls dispatch again with
 * null arguments and itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OuterSuspendContinuation extends ContinuationImpl {
   public final EventBus eventBus;
   public Request callerState;
   public int label;
   public ChainNode head;
   public Object result;

   public OuterSuspendContinuation(EventBus eventBus, Continuation completion) {
      super(completion);
      this.eventBus = eventBus;
   }

   @Override
   public Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit tells dispatch that this is a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return EventBus.dispatch(this.eventBus, null, null, this);
   }
}
