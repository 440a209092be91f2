/*
 * Presents the host menu's items as an adapter that hides the menu's current item.
 * updateCheckedPosition finds that item's index in the refreshed list. getCount subtracts one when
 * the item was found, and getItem moves positions at or past it up by one so the hidden item is
 * skipped. notifyDataSetChanged recomputes the index before notifying, so counts and positions
 * match the list.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import dralalio.launcher.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
   public final MenuView host;
   /**
    * Index of the menu's current item in its item list, or -1 when there is no current item or it
    * is not in the list.
    */
   public int checkedPosition;

   public MenuItemAdapter(MenuView host) {
      this.checkedPosition = -1;
      this.host = host;
      this.updateCheckedPosition();
   }

   public final void updateCheckedPosition() {
        MenuItemImpl currentItem = host.menu.currentItem;
        if (currentItem != null) {
            // Refreshes the list before searching so the index matches the items that getItem and
            // getCount will read.
            host.menu.refreshItems();
            ArrayList items = host.menu.items;
            int size = items.size();

            for(int i = 0; i < size; ++i) {
                // Matches by reference, so a distinct item that compares equal is not treated as
                // the current one.
                if ((MenuItemImpl)items.get(i) == currentItem) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }

        this.checkedPosition = -1;
    }

   @Override
   public final MenuItemImpl getItem(int position) {
      MenuView host = this.host;
      host.menu.refreshItems();
      ArrayList items = host.menu.items;
      host.getClass();
      int checked = this.checkedPosition;
      // The checked item is left out of the list, so later positions shift by one.
      if (checked >= 0 && position >= checked) {
         // For example, with checked at 2, positions 0 and 1 map to items 0 and 1, and position 2
         // maps to item 3.
         ++position;
      }

      return (MenuItemImpl)items.get(position);
   }

   @Override
   public final int getCount() {
      MenuView host = this.host;
      host.menu.refreshItems();
      int count = host.menu.items.size();
      host.getClass();
      if (this.checkedPosition >= 0) {
         --count;
      }

      return count;
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      MenuView host = this.host;
      if (convertView == null) {
         // Inflates a new row only when no recycled view is given; the layout's root must
         // implement ItemDataView for the cast below.
         convertView = host.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
      }

      ((ItemDataView) convertView).setItemData(this.getItem(position));
      return convertView;
   }

   @Override
   public final void notifyDataSetChanged() {
      // Recomputes the hidden index first, so observers that query getCount get the new value.
      this.updateCheckedPosition();
      super.notifyDataSetChanged();
   }
}
