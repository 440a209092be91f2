/*
 * Keeps a ChipGroup's chip tracker in step with chips added to or removed from the group, then
 * forwards each event to an optional pass-through listener. An added chip gets an id if it lacks
 * one, is stored by id, is reported if already checked, and gets an internal check listener. A
 * removed chip loses that listener and leaves both the id map and the checked set.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
   public final ChipGroup chipGroup;
   public ViewGroup.OnHierarchyChangeListener passThroughListener;

   public ChipGroupHierarchyListener(ChipGroup chipGroup) {
      this.chipGroup = chipGroup;
   }

   @Override
   public void onChildViewAdded(View parent, View child) {
      ChipGroup group = this.chipGroup;
      if (parent == group && (child instanceof Chip)) {
         // -1 is View.NO_ID; an id is generated because the tracker keys chips by id.
         if (child.getId() == -1) {
            WeakHashMap viewTags = ViewCompat.tags;
            child.setId(View.generateViewId());
         }

         Chip chip = (Chip)child;
         TaskParams2 tracker = group.Zn00THlJRT7VeskLutaed;
         ((HashMap)tracker.chipsById).put(chip.getId(), chip);
         // A chip that arrives already checked is reported so the tracker's checked state matches
         // it.
         if (chip.isChecked()) {
            tracker.onChipChecked(chip);
         }

         chip.setInternalOnCheckedChangeListener(new DelayedStop(9, tracker));
      }

      // Forwarding happens for every child, chip or not.
      ViewGroup.OnHierarchyChangeListener listener = this.passThroughListener;
      if (listener != null) {
         listener.onChildViewAdded(parent, child);
      }

   }

   @Override
   public void onChildViewRemoved(View parent, View child) {
      ChipGroup group = this.chipGroup;
      if (parent == group && (child instanceof Chip)) {
         CheckableWithListener checkable = (Chip)child;
         TaskParams2 tracker = group.Zn00THlJRT7VeskLutaed;
         // The internal listener is cleared first so the detached chip no longer reports check
         // changes.
         checkable.setInternalOnCheckedChangeListener(null);
         ((HashMap)tracker.chipsById).remove(Integer.valueOf(checkable.getId()));
         ((HashSet)tracker.checkedIds).remove(checkable.getId());
      }

      ViewGroup.OnHierarchyChangeListener listener = this.passThroughListener;
      if (listener != null) {
         listener.onChildViewRemoved(parent, child);
      }

   }
}
