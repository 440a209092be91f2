/*
 * Suspended-call state for IconPackLoader3.filterSupportedPacks: it keeps the loader, the last
 * resumed result, a flags word and pending items, and on resume it calls that method again with
 * itself.
 */
package app.launcher;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
   public final IconPackLoader3 loader;
   public Object result;
   public int flags;
   public Collection pendingItems;

   public FilterContinuation(IconPackLoader3 loader, Continuation continuation) {
      super(continuation);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object _result) {
      this.result = _result;
      // Sets the top bit before re-entry, as Kotlin coroutines do, so the resumed call is told
      // apart from a fresh one.
      this.flags |= Integer.MIN_VALUE;
      return this.loader.filterSupportedPacks(this);
   }
}
