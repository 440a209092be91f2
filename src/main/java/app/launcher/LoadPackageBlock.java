/*
 * A suspend block that loads icon pack data through the loader's repository. It requests data for
 * the app's package name together with the icon pack key. invoke creates a fresh instance for each
 * call and runs it immediately.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class LoadPackageBlock extends BaseSuspendFunction implements Function2 {

   public LoadPackageBlock(IconPackDrawableLoader context, Continuation completion) {
      super(2, completion);
      this.context = context;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed earlier result is rethrown here, before any load is attempted.
      ResultKt.throwOnFailure(result);
      IconPackDrawableLoader loader = this.context;
      return loader.repository.load(new IconRequest(loader.appContext.getPackageName(),
            loader.iconPack.key));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LauncherScope launcherScope = (LauncherScope) scope;
      // A fresh copy is made with the given completion, so repeated invocations never share
      // continuation state; the scope argument is only cast.
      return ((LoadPackageBlock) create(launcherScope, (Continuation) completion))
            .invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; only the loader context is carried over.
      return new LoadPackageBlock(this.context, completion);
   }

   public final IconPackDrawableLoader context;
}
