package app.launcher;

import java.util.Set;

/**
 * A feed group (pinned or unpinned) of the home feed. Besides the list change the owner hears of,
 * every item that an update replaces in place is reported to the entry listener with its old and
 * new instance.
 */
public final class FeedGroupNode extends AppListNode {
    public final EntryChangeListener entryListener;

    public FeedGroupNode(BatchStateListener owner, EntryChangeListener entryListener, int id) {
        super(owner, id, 0, null, null, 24);
        this.entryListener = entryListener;
    }

    @Override
    public void accept(Set added, Set updated, Set removed) {
        if (!updated.isEmpty()) {
            for (Object item : this.items) {
                if (removed.contains(item)) {
                    continue;
                }
                for (Object candidate : updated) {
                    if (candidate != item && candidate.equals(item)) {
                        this.entryListener.onEntryChanged(this, (ItemInfo) item, (ItemInfo) candidate);
                        break;
                    }
                }
            }
        }
        super.accept(added, updated, removed);
    }
}
