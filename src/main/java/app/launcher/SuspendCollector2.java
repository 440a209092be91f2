/*
 * A two-argument suspend lambda that loads the drawable of a themed shortcut icon for the current
 * user. invoke makes a fresh copy through create, bound to the given continuation, and runs its
 * body directly. The scope argument is only cast and is otherwise unused.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {

   public final ThemedShortcutIcon icon;
   public final ShortcutIconCache source;


   public SuspendCollector2(ShortcutIconCache source, ThemedShortcutIcon icon, Continuation completion) {
      super(2, completion);
      this.source = source;
      this.icon = icon;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SuspendCollector2 collector = new SuspendCollector2(this.source, this.icon, completion);
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // Rethrows at once if the resume value carries a failure, before any lookup starts.
      ResultKt.throwOnFailure(outcome);
      ShortcutIconCache source = this.source;
      IconSelection selection = source.selection;
      ProfileCache profileCache = source.profileCache;
      // Passes the cache's icon selection, the icon and the cache's own user handle. The trailing
      // false and 4 are fixed and go to WorkUtils unchanged.
      return WorkUtils.getDrawableForUser(selection, this.icon, profileCache.myUserHandle, false, 4);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((SuspendCollector2)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
