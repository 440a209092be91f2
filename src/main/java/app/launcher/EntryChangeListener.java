package app.launcher;

/**
 * Receives an entry's old and new item along with its group node.
 */
public interface EntryChangeListener extends BatchStateListener {
    void onEntryChanged(FeedGroupNode operation, ItemInfo oldItem, ItemInfo newItem);
}
