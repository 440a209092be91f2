package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * After the Anycons option sheet changed the Outline Chroma colour palette, reloads the icon preview list of the sheet
 * so it shows the icons drawn with the new config.
 */
public final class OutlineChromaColorJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IconDialogAdapter adapter;
   public final PresentationResult result;
   public int label;

   public OutlineChromaColorJob(IconDialogAdapter adapter, PresentationResult result, Continuation continuation) {
      super(2, continuation);
      this.adapter = adapter;
      this.result = result;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      if (label == 0) {
         ResultKt.throwOnFailure(value);
         label = 1;
         if (adapter.updateItems(result.context, this) == suspended) {
            return suspended;
         }
      } else if (label == 1) {
         ResultKt.throwOnFailure(value);
      } else {
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((OutlineChromaColorJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new OutlineChromaColorJob(adapter, result, continuation);
   }
}
