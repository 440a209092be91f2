package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * Continuation state for loadResults; the drawable is kept across the suspension.
 */
public final class DrawableFetchState extends ChildHandle {
   public Drawable drawable;
   public int label;
   public Object result;
   public final SearchFragment owner;

   public DrawableFetchState(SearchFragment owner, ChildHandle parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Marks the call as a resumption so loadResults continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadResults(null, this);
   }
}
