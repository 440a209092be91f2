/*
 * Callback set for changes to EventItem entries, covering each item plus clear and refresh.
 */
package app.launcher;

public interface EventListener2 {
    void onItemAdded(EventItem data);

    void onItemRemoved(EventItem data);

    void onItemMoved(EventItem data);

    void onItemUpdated(EventItem data);

    void onItemSelected(EventItem data);

    void onCleared();

    void onRefresh();
}
