/*
 * Builds the item list for a RecyclerView from an optional head item, current items and last
 * items, and submits it through the inherited dispatcher. The three parts are kept in fields, so
 * setItemsWithDefaults can replace some of them and reuse the rest. When given a RecyclerView, it
 * defers the rebuild until the next pre-draw. Otherwise it applies the items at once. An empty
 * result becomes one empty-state item if itemInfo is set.
 */
package app.launcher;

import kotlin.collections.EmptyList;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.core.view.OneShotPreDrawListener;

public final class ItemBinder extends BaseItemBinder {
    public ItemViewType head;
    public final ItemInfo itemInfo;
    public List lastItems;
    public List currentItems;
    public final ShortcutEnvironment emptyItemHelper;

    public ItemBinder(ItemInfo itemInfo, ShortcutEnvironment emptyItemHelper, AppStateRepo appStateRepo, AppActionsListener appActionsListener, ItemSink itemSink) {
        super(appStateRepo, itemSink, appActionsListener);
        this.itemInfo = itemInfo;
        this.emptyItemHelper = emptyItemHelper;
        // Both lists start empty, so a partial update can reuse them before any items have been
        // applied.
        this.lastItems = this.currentItems = EmptyList.INSTANCE;
    }

    public static void setItemsWithDefaults(ItemBinder binder, RecyclerView recyclerView, ItemViewType head, ArrayList currentItems, List list, int i) {
        // bits of i select which arguments fall back to the binder's current state
        if ((i & 2) != 0) {
            head = binder.head;
        }
        List items = currentItems;
        if ((i & 4) != 0) {
            items = binder.currentItems;
        }
        if ((i & 8) != 0) {
            list = binder.lastItems;
        }
        if (recyclerView != null) {
            // The Dismissable built from the resolved values is run once, just before the
            // RecyclerView next draws.
            OneShotPreDrawListener.add(recyclerView, new Dismissable(binder, head, items, list, 0));
        } else {
            binder.applyItems(head, items, list);
        }
    }

    public final void applyItems(ItemViewType head, List currentItems, List lastItems) {
        // The submitted order is the head, then the current items, then the last items.
        ArrayList items = new ArrayList();
        if (head != null) {
            items.add(head);
        }
        items.addAll(currentItems);
        items.addAll(lastItems);
        // The placeholder is added only when itemInfo is non-null; otherwise an empty list is
        // submitted.
        if (items.isEmpty()) {
            ItemInfo info = this.itemInfo;
            if (info != null) {
                ShortcutEnvironment helper = this.emptyItemHelper;
                items.add(new PopupEmptyStateItem(info, helper.context, helper.helper));
            }
        }
        // The parts are stored after the list is built, so later default-filling calls reuse
        // exactly these inputs, without the placeholder.
        this.head = head;
        this.currentItems = currentItems;
        this.lastItems = lastItems;
        this.dispatcher.submitItems(items);
    }

    public final boolean hasActionSource() {
        boolean z;
        List list = this.currentItems;
        if (list != null) {
            z = true;
        } else {
            z = false;
        }
        // An empty current list returns false without iterating.
        if (!z || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Returns true on the first current item that is an ActionSourceItem; the head and
                // last items are never checked.
                if (((ItemViewType) it.next()) instanceof ActionSourceItem) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
