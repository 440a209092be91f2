/*
 * Stores the suspension state of SearchFragment.loadResults: the fetched drawable, the label and
 * the last result. On resume it records the result, flags the label and calls loadResults again
 * with this object.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DrawableFetchState extends ContinuationImpl {
   public Drawable drawable;
   public int label;
   public Object result;
   public final SearchFragment owner;

   public DrawableFetchState(SearchFragment owner, Continuation parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadResults(null, this);
   }
}
