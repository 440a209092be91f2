/*
 * Starts one batch of queued RecyclerView item animations for a RecyclerAnimator. Kind 0 runs
 * moves and any other value runs additions. Each item gets a ViewPropertyAnimator with the owner's
 * duration, is added to the owner's moving or adding list, and gets a listener holding the owner,
 * item and view. After all animators start, the batch list is cleared and removed from the owner's
 * pending list.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class ViewAnimationRunnable implements Runnable {
   // 0 starts the pending moves, any other value the pending additions
   public final int kind;
   public final ArrayList items;
   public final RecyclerAnimator owner;

   public ViewAnimationRunnable(RecyclerAnimator owner, ArrayList items, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.items = items;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      ArrayList list = this.items;
      RecyclerAnimator animator;
      int index;
      int size;
      switch(kind) {
      case 0:
         size = list.size();

         for(index = 0; index < size; ++index) {
            ItemLocation location = (ItemLocation)list.get(index);
            RecyclerView.ViewHolder item = location.state;
            animator = this.owner;
            View view = item.view;
            // Deltas are taken from the fields as they stand. For example, endColumn 30 and endRow
            // 10 give deltaX 20. A zero delta leaves that axis unanimated.
            int deltaX = location.endColumn - location.endRow;
            int deltaY = location.startRow - location.startColumn;
            // Only an axis with a nonzero delta is animated back to translation 0. Both deltas are
            // still passed to the listener.
            if (deltaX != 0) {
               view.animate().translationX(0.0F);
            }

            if (deltaY != 0) {
               view.animate().translationY(0.0F);
            }

            ViewPropertyAnimator viewAnimator = view.animate();
            // The item joins movingItems before its animation starts, so the owner tracks it as
            // running.
            animator.movingItems.add(item);
            viewAnimator.setDuration(animator.moveDuration).setListener(new MoveAnimationListener(animator, item, deltaX, view, deltaY, viewAnimator)).start();
         }

         // Clearing the batch and dropping it from pendingMoves keeps these moves from being
         // started again.
         list.clear();
         animator = this.owner;
         animator.pendingMoves.remove(list);
         break;
      default:
         size = list.size();

         for(index = 0; index < size; ++index) {
            RecyclerView.ViewHolder item = (RecyclerView.ViewHolder)list.get(index);
            animator = this.owner;
            View view = item.view;
            ViewPropertyAnimator viewAnimator = view.animate();
            animator.addingItems.add(item);
            // Additions fade alpha up to 1 over the owner's addDuration.
            viewAnimator.alpha(1.0F).setDuration(animator.addDuration).setListener(new ViewFadeListener(animator, item, view, viewAnimator)).start();
         }

         // Clearing the batch and dropping it from pendingAdditions keeps these additions from
         // running twice.
         list.clear();
         animator = this.owner;
         animator.pendingAdditions.remove(list);
         break;
      }
   }
}
