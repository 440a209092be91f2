/*
 * Suspend lambda with a two-step state machine: invoke creates a fresh copy bound to the same
 * theme, and invokeSuspend starts the terms sheet, returning early if it suspends.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Click of the terms card: shows the terms sheet (ShortcutAnimator.runSuspend) in the card's scope.
 */
public final class ShortcutAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ShortcutTheme theme;
   /**
    * Resume state: 0 before the call, 1 after the sheet call was started.
    */
   public int label;

   public ShortcutAction(ShortcutTheme theme, Continuation continuation) {
      super(2, continuation);
      this.theme = theme;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      if (label == 0) {
         ResultKt.throwOnFailure(result);
         // Label is set before the call so a later resume lands in the finished branch.
         label = 1;
         if (theme.animator.runSuspend(this) == suspended) {
            return suspended;
         }
      } else if (label == 1) {
         ResultKt.throwOnFailure(result);
      } else {
         // Any other label means the coroutine was resumed without being invoked.
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ShortcutAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ShortcutAction(theme, continuation);
   }
}
