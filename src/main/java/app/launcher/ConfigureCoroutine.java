package app.launcher;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * Icon of a package item (LauncherAppEntry, AppLaunchEntry): the icon loader builds it from the
 * current icon pack, or from the item's own icon that highResIcon loads when the pack has none.
 */
public final class ConfigureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ObservableFragment item;
   public final Context context;
   public final Function1 highResIcon;
   public final boolean shouldTint;
   public int label;

   public ConfigureCoroutine(ObservableFragment item, Context context, Function1 highResIcon, boolean shouldTint, Continuation continuation) {
      super(2, continuation);
      this.item = item;
      this.context = context;
      this.highResIcon = highResIcon;
      this.shouldTint = shouldTint;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      if (label == 0) {
         ResultKt.throwOnFailure(result);
         IconPackLoader loader = (IconPackLoader) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, null);
         label = 1;
         result = loader.loadIcon(context, item, highResIcon, shouldTint, this);
         if (result == suspended) {
            return suspended;
         }
      } else if (label == 1) {
         ResultKt.throwOnFailure(result);
      } else {
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return result;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ConfigureCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ConfigureCoroutine(item, context, highResIcon, shouldTint, continuation);
   }
}
