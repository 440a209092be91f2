/*
 * A list item that shows a labelled checkbox with an optional drag handle. Clicks go either to a
 * drag animation or to a toggle the handler may refuse. The constructor picks the view type and
 * prepares fixed touch bounds. updateVisibility copies the label, handle and checked state onto a
 * ToggleTile. isSameItem treats two items as unchanged only when their checked and handle flags
 * also match.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;
import android.widget.Toast;

import dralalio.launcher.R;

public class PendingToggle extends ToggleItemBase implements ItemClickListener {
   public static final PendingToggleCompanion Companion = new PendingToggleCompanion();
   public final Context context;
   public boolean checked;
   public final BaseFragment toggleHandler;
   public final CompletionHandle settings;
   public final String label;
   public final boolean showTouchBounds;
   public final TouchBounds touchBounds;
   public final ControllerRef clickListener;

   /**
    * The toggle handler is stored as a BaseFragment, so the VotingCallback passed in must also be
    * one or the cast throws ClassCastException.
    */
   public PendingToggle(Context context, ItemInfo itemInfo, String label, long itemId, SortKey sortKey, VotingCallback toggleHandler, CompletionHandle settings, boolean checked, boolean showTouchBounds, ControllerRef clickListener) {
      super(buttonType(settings.singleChoice), itemInfo, itemId, sortKey);
      this.context = context;
      this.label = label;
      this.toggleHandler = (BaseFragment)toggleHandler;
      this.settings = settings;
      this.checked = checked;
      this.showTouchBounds = showTouchBounds;
      this.clickListener = clickListener;
      TouchBounds touchBounds = new TouchBounds(0.0F);
      touchBounds.setRatio(0.5F);
      touchBounds.setSize(150.0F);
      this.touchBounds = touchBounds;
   }

   /**
    * Single-choice items get view type 49 and all others get 48.
    */
   private static int buttonType(boolean isEnabled) {
      int type;
      if (isEnabled) {
         HomeConstants.Companion.getClass();
         type = 49;
      } else {
         HomeConstants.Companion.getClass();
         type = 48;
      }

      return type;
   }

   @Override
   public final void onItemClick(AppActionsListener fragment, BaseTileHolder part, View view) {
      if (view.getId() == R.id.button_touch_bounds) {
         PanelController animation = new PanelController(part.itemView, PanelController.dragMode);
         animation.touchBounds = this.touchBounds;
         // The start velocity is ten times the density-scaled minimum fling velocity for this
         // context.
         animation.startVelocity = ViewConfiguration.get(this.context).getScaledMinimumFlingVelocity() * 10.0F;
         animation.setDragOffset(0.0F);
         Toast.makeText(this.context, R.string.tutorial_drag_handle, 0).show();
      } else {
         // The click listener fires only when canToggle accepts the new value. It receives the
         // pre-toggle checked value, and this.checked is not changed here.
         boolean newChecked = !this.checked;
         if (((VotingCallback)this.toggleHandler).canToggle(this.itemInfo, newChecked, this.settings)) {
            ((AnimationHost)this.clickListener).click(view, this.checked);
         }
      }

   }

   @Override
   public final void updateVisibility(BaseTileHolder part) {
      // Any holder other than a ToggleTile throws IllegalArgumentException before anything is
      // changed.
      if (part instanceof ToggleTile) {
         super.updateVisibility(part);
         ToggleTile toggle = (ToggleTile)part;
         String labelText = this.label;
         boolean labelVisible = labelText != null && labelText.length() != 0;
         TextView labelView = toggle.labelView;
         // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a null or empty label takes no
         // space.
         labelView.setVisibility(labelVisible ? 0 : 8);
         if (labelVisible) {
            labelView.setText(labelText);
         }

         View handleView = toggle.handleView;
         if (handleView != null) {
            handleView.setVisibility(this.showTouchBounds ? 0 : 8);
         }

         toggle.checkBox.setChecked(this.checked);
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   @Override
   public final boolean isSameItem(ItemViewType other) {
      if (super.isSameItem(other) && other instanceof PendingToggle) {
         PendingToggle toggle = (PendingToggle)other;
         return toggle.checked == this.checked && toggle.showTouchBounds == this.showTouchBounds;
      } else {
         return false;
      }
   }
}
