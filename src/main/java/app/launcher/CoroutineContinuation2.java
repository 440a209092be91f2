/*
 * Continuation frame that stores the value it is resumed with and re-enters the owner's
 * getPreviewContent, passing itself as the saved state.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation2 extends ContinuationImpl {
   public Object result;

   public int label;

   public final AttrIconDrawable owner;

   public CoroutineContinuation2(AttrIconDrawable owner, Continuation parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // The sign bit is ORed into label before re-entry, while its lower bits stay as they were.
      this.label |= Integer.MIN_VALUE;
      this.result = value;
      return this.owner.getPreviewContent(this);
   }
}
