package app.launcher;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The item list behind a list adapter. A submitted list replaces the current one, and the
 * difference between the two goes to the callback as inserts, removes, moves and changes. Two
 * items are the same item when they match (Prioritized.matches); a matched item whose contents are
 * not equal is reported as changed.
 */
public final class ListDiffer {
    public final Class<?> itemClass;
    public final ListUpdateCallback callback;
    public List items = Collections.emptyList();
    public int size;

    public ListDiffer(Class<?> itemClass, ListUpdateCallback callback) {
        this.itemClass = itemClass;
        this.callback = callback;
    }

    public final Object get(int index) {
        return this.items.get(index);
    }

    public final void submitList(List list) {
        final List oldItems = this.items;
        final List newItems = new ArrayList(list);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Object oldItem = oldItems.get(oldPosition);
                Object newItem = newItems.get(newPosition);
                if (oldItem instanceof Prioritized) {
                    return ((Prioritized) oldItem).matches(newItem);
                }
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).equals(newItems.get(newPosition));
            }
        });
        // The new list is in place before the callback hears of the changes, so an adapter that
        // rebinds during the dispatch reads the new items.
        this.items = newItems;
        this.size = newItems.size();
        result.dispatchUpdatesTo(this.callback);
    }
}
