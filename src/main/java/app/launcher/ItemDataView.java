/*
 * Contract for views that store and return an attached ItemData.
 */
package app.launcher;

public interface ItemDataView {
    void setItemData(ItemData data);
    ItemData getItemData();
}
