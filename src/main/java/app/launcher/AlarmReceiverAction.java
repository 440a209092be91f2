/*
 * A coroutine body in the form of a small state machine. invoke makes a fresh instance through
 * create and runs it with Unit, and label records whether doWork has been started. A failed result
 * passed in on either entry is thrown before any work.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Click of the wellbeing migration card: runs AlarmReceiver.doWork in the receiver's scope.
 */
public final class AlarmReceiverAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AlarmReceiver receiver;
   /**
    * 0 before doWork is called, 1 after it; any other value is refused below.
    */
   public int label;

   public AlarmReceiverAction(AlarmReceiver receiver, Continuation continuation) {
      super(2, continuation);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      if (label == 0) {
         ResultKt.throwOnFailure(result);
         label = 1;
         // If doWork suspends, the marker goes back to the caller, and the body is resumed later
         // with label 1.
         if (AlarmReceiverWorkKt.doWork(receiver, this) == suspended) {
            return suspended;
         }
      } else if (label == 1) {
         ResultKt.throwOnFailure(result);
      } else {
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each invoke runs on a new instance, so separate clicks never share a label.
      return ((AlarmReceiverAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AlarmReceiverAction(receiver, continuation);
   }
}
