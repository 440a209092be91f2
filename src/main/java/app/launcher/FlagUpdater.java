/*
 * Reacts to a boolean flag in one of three ways, chosen by the variant number, as a three-argument
 * suspend lambda. invoke builds a fresh updater sharing the same holder, stores the boolean second
 * argument in value and runs invokeSuspend at once with Unit. Variant 0 enables the holder's icon
 * resolver or dispatches a HolderAction with code 2. Variant 1 writes the flag into the scope's
 * keyIcon and, when it is false, launches a HolderRefresh coroutine. Any other variant passes the
 * flag to the controller's setActive.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FlagUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Not final because invoke assigns it after construction and before invokeSuspend reads it.
    */
   public boolean value;
   public final int variant;
   public final FlagHolder holder;

   public FlagUpdater(FlagHolder holder, Continuation continuation, int variant) {
      // Arity 3 matches the Function3 interface this lambda implements.
      super(3, continuation);
      this.variant = variant;
      this.holder = holder;
   }

   // Each variant reacts differently to the new flag value.
   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            boolean enabled = this.value;
            // Rethrows if result holds a Kotlin failure; invoke always passes Unit, so that path
            // goes straight on.
            ResultKt.throwOnFailure(result);
            FlagHolder holder = this.holder;
            if (enabled) {
               holder.iconResolver.setEnabled(true);
            } else {
               HolderAction action = new HolderAction(holder, 2);
               ActionDispatcher.callWithArg(holder.context, action);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            boolean enabled = this.value;
            ResultKt.throwOnFailure(result);
            FlagHolder holder = this.holder;
            IconScope scope = (IconScope) holder.scope;
            PropertyRef property = IconScope.properties[0];
            Boolean boxed = enabled;
            scope.keyIcon.setValue(boxed);
            // The refresh is started only when the flag turns off; an enabled flag just updates
            // keyIcon.
            if (!enabled) {
               // launch returns without waiting, so the refresh runs after invokeSuspend has
               // already returned Unit.
               BuildersKt.launch(holder.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HolderRefresh(holder, null));
            }
            return Unit.INSTANCE;
         }
         default: {
            boolean enabled = this.value;
            ResultKt.throwOnFailure(result);
            ((FlagController) this.holder.controller).setActive(enabled);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The variant-0 and variant-1 branches copy this.variant, while the default branch always
    * builds variant 2, which reaches the same default branch in invokeSuspend.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.variant) {
         case 0: {
            PresentationResult presentation = (PresentationResult) first;
            boolean booleanValue = (Boolean) second;
            Continuation continuation = (Continuation) third;
            FlagUpdater updater = new FlagUpdater(this.holder, continuation, 0);
            updater.value = booleanValue;
            Unit unit = Unit.INSTANCE;
            // The call is direct and synchronous, and its return value is discarded in favour of
            // Unit.
            updater.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            ToggleSource source = (ToggleSource) first;
            boolean booleanValue = (Boolean) second;
            Continuation continuation = (Continuation) third;
            FlagUpdater updater = new FlagUpdater(this.holder, continuation, 1);
            updater.value = booleanValue;
            Unit unit = Unit.INSTANCE;
            updater.invokeSuspend(unit);
            return unit;
         }
         default: {
            PresentationResult presentation = (PresentationResult) first;
            boolean booleanValue = (Boolean) second;
            Continuation continuation = (Continuation) third;
            FlagUpdater updater = new FlagUpdater(this.holder, continuation, 2);
            updater.value = booleanValue;
            Unit unit = Unit.INSTANCE;
            updater.invokeSuspend(unit);
            return unit;
         }
      }
   }
}
