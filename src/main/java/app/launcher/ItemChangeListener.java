/*
 * Callback that is told when items change and given the current item count.
 */
package app.launcher;

public interface ItemChangeListener {
   void onItemsChanged();

   void setItemCount(int count);
}
