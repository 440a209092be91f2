/*
 * Stores the dialog, the content rectangle's left and top offsets, and the scaled window touch
 * slop. Each touch is tested against the android.R.id.content view's bounds shifted by those
 * offsets. A hit returns false. A miss calls performClick on the view and sends an adjusted copy
 * to the dialog's onTouchEvent, returning its result.
 */
package app.launcher;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

// Forwards touches that land outside the dialog's content to the dialog.
public final class OutsideTouchListener implements View.OnTouchListener {
   public final Dialog dialog;
   public final int touchSlop;
   public final int contentLeft;
   public final int contentTop;

   public OutsideTouchListener(Dialog dialog, Rect content) {
      this.dialog = dialog;
      this.contentLeft = content.left;
      this.contentTop = content.top;
      this.touchSlop = ViewConfiguration.get(this.dialog.getContext()).getScaledWindowTouchSlop();
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      boolean handled = false;
      View innerContent = v.findViewById(android.R.id.content);
      // For a content view at left 10 and width 100 with a stored offset of 20, the horizontal
      // span runs from 30 to 130.
      RectF clickableRect = new RectF((float)(innerContent.getLeft() + this.contentLeft), (float)(innerContent.getTop() + this.contentTop), (float)(innerContent.getLeft() + this.contentLeft + innerContent.getWidth()), (float)(innerContent.getTop() + this.contentTop + innerContent.getHeight()));
      if (clickableRect.contains(event.getX(), event.getY())) {
         handled = false;
      } else {
         MotionEvent event1 = MotionEvent.obtain(event);
         // Action 1 is ACTION_UP, and it is rewritten to 4, ACTION_OUTSIDE.
         if (event.getAction() == 1) {
            event1.setAction(4);
         }

         // older platforms get a down event placed just outside the touch slop
         if (Build.VERSION.SDK_INT < 28) {
            event1.setAction(0);
            // With a slop of 16, the copy lands at (-17, -17).
            event1.setLocation((float)(-this.touchSlop - 1), (float)(-this.touchSlop - 1));
         }

         v.performClick();
         handled = this.dialog.onTouchEvent(event1);
      }

      return handled;
   }
}
