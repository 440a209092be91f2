/*
 * Delivers a finished icon result to its ItemState. A Cancellation calls handleCancel with its
 * item, and an ErrorState2 calls handleError with its error. Any other result makes dispatch throw
 * NoWhenBranchMatchedException.
 */
package app.launcher;

import kotlin.NoWhenBranchMatchedException;

public final class RenderTask implements ItemRenderer {

   public final ItemState source;
   public final IconResult state;

   public RenderTask(ItemState source, IconResult state) {
      this.source = source;
      this.state = state;
   }

   @Override
   public final void dispatch() {
      IconResult result = this.state;
      if(result instanceof Cancellation) {
         source.handleCancel(((Cancellation)result).item);
      } else if(result instanceof ErrorState2) {
         source.handleError(((ErrorState2)result).error);
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }
}
