/*
 * Builds a fixed set of list nodes, stores each in a 16-slot table indexed by its id, fills them
 * from the layout's render entities, and turns runs of pinned entities into extra child nodes
 * keyed by box id. Item lookups go through the badges object cast to Host, and database reads
 * block on the repository's query action. Batches of added, updated and removed items go to the
 * fixed nodes, then the child nodes, then the cached label nodes, and last the registered
 * listeners. Feed changes are passed to listeners and, unless they came from storage or from a
 * transient node, saved by a coroutine on the IO dispatcher.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import androidx.room.util.DBUtil;
import launcher.Host;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppListManager implements TripleSetConsumer, BatchStateListener, EntryChangeListener, TaskExecutor {
    public final CoroutineScope database;
    public final AppListNode allNode;
    public final AppListNode rootNode;
    public final AppListNode inboxNode;
    public final PrefsNode prefsNode;
    public final AppListNode flaggedNode;
    public final AppListNode trashNode;
    public final AppListNode draftsNode;
    public final AppListNode sentNode;
    public final ConstrainedRequest tagsNode;
    public final FeedGroupNode pinnedFeed;
    public final FeedGroupNode unpinnedFeed;
    public final AppListNode snoozedNode;
    public final AppListNode doneNode;
    public final ArrayList listeners;
    public final ArrayList entryListeners;
    /**
     * Child nodes keyed by box or label id; insertion order is kept, and a put with an existing id
     * replaces the earlier node.
     */
    public final LinkedHashMap childNodes;
    /**
     * Label nodes cached by LabelKey; every read and write happens while holding this map's
     * monitor.
     */
    public final WeakHashMap labelNodes;
    /**
     * Indexed by node id; slots no node uses stay null and are skipped wherever the table is
     * walked.
     */
    public final AppListNode[] nodesById;
    public final Badges source;
    public final FeedRepository repository;

    public AppListManager(CoroutineScope database, FeedRepository repository, Badges badges, LayoutSpec2 layout, SharedPreferences prefs) {
        this.database = database;
        this.repository = repository;
        this.source = badges;
        // Sixteen slots, so every node id stored here and every layout box used below must fall in
        // 0..15.
        this.nodesById = new AppListNode[16];
        this.childNodes = new LinkedHashMap();
        this.labelNodes = new WeakHashMap();
        this.listeners = new ArrayList();
        this.entryListeners = new ArrayList();
        this.allNode = new AppListNode(this, 0x4, 0, null, null, 24);
        this.prefsNode = new PrefsNode(this, badges, prefs);
        this.flaggedNode = new AppListNode(this, 0x6, 0, null, null, 24);
        this.rootNode = new AppListNode(this, 0x7, 0, null, null, 24);
        this.inboxNode = new AppListNode(this, 0x1, 0, null, null, 24);
        this.trashNode = new AppListNode(this, 0x8, 0, null, null, 24);
        this.draftsNode = new AppListNode(this, 0xF, 0, null, null, 24);
        this.sentNode = new AppListNode(this, 0x3, 0, null, null, 24);
        // Kept only in the id table, so it receives batches but has no field of its own.
        AppListNode spamNode = new AppListNode(this, 0xE, 0, null, null, 24);
        this.tagsNode = new ConstrainedRequest(this, 0x5, 0, null, 24);
        this.pinnedFeed = new FeedGroupNode(this, this, 0xA);
        this.unpinnedFeed = new FeedGroupNode(this, this, 0xB);
        this.snoozedNode = new AppListNode(this, 0xC, 0, null, null, 24);
        this.doneNode = new AppListNode(this, 0xD, 0, null, null, 24);
        // Registers each node at its id; two nodes sharing an id would leave only the later one in
        // the table.
        for (AppListNode node : (List<AppListNode>) ArraysKt.asList(new AppListNode[]{this.allNode, this.prefsNode, this.flaggedNode, this.rootNode, this.inboxNode, this.trashNode, this.draftsNode, this.sentNode, this.tagsNode, this.pinnedFeed, this.unpinnedFeed, this.snoozedNode, this.doneNode, spamNode})) {
            this.nodesById[node.id] = node;
        }
        // Wires the fixed parent-child links; the root lists the inbox, all and prefs nodes, while
        // the inbox and all nodes also point back to the root.
        this.inboxNode.children = ArraysKt.asList(new AppListNode[]{this.rootNode, this.prefsNode});
        this.allNode.children = Collections.singletonList(this.rootNode);
        this.rootNode.children = ArraysKt.asList(new AppListNode[]{this.inboxNode, this.allNode, this.prefsNode});
        this.prefsNode.children = CollectionsKt.listOf(new AppListNode[]{this.flaggedNode});
        ArrayList[] tempLists = new ArrayList[16];
        // Buckets render entities by box; entities with box 16 or above, or whose key the host
        // cannot resolve, are dropped.
        for (FeedEntity entry : layout.renderEntities) {
            if (entry.box < 16) {
                ItemInfo item = ((Host) this.source).findItem(entry.key, true);
                if (item != null) {
                    ArrayList list = tempLists[entry.box];
                    if (list == null) {
                        list = new ArrayList();
                        tempLists[entry.box] = list;
                    }
                    list.add(item);
                }
            }
        }
        // index tracks the box number, so list i goes to the node registered under id i; boxes
        // with no entities or no node are left untouched.
        int index = 0;
        for (ArrayList list : tempLists) {
            int i = index++;
            if (list == null) continue;
            AppListNode node = this.nodesById[i];
            if (node == null) continue;
            List sorted = list;
            Comparator comparator = node.comparator;
            if (comparator != null) {
                sorted = CollectionsKt.sortedWith(list, comparator);
            }
            // items holds the comparator-sorted view while itemsRef keeps the list in layout
            // order; without a comparator both refer to the same list.
            node.items = sorted;
            node.itemsRef.set(list);
        }
        FeedEntity[] pinnedEntries = layout.pinnedEntities;
        if (pinnedEntries.length != 0) {
            FeedEntity first = (FeedEntity) ArraysKt.first(pinnedEntries);
            int nodeId = first.box;
            ArrayList group = new ArrayList();
            // consecutive entries sharing a box are grouped into one child node
            for (FeedEntity pinnedEntry : pinnedEntries) {
                // Unresolved keys are skipped before the box check, so they neither start a new
                // group nor end the current one.
                ItemInfo pinnedItem = ((Host) this.source).findItem(pinnedEntry.key, true);
                if (pinnedItem == null) continue;
                // A box change closes the current run: boxes [2, 2, 5] give node 2 with two items
                // and node 5 with one, while [2, 5, 2] makes the second box-2 group replace the
                // first in childNodes.
                if (pinnedEntry.box != nodeId) {
                    AppListNode node = new AppListNode(this, nodeId, 1, group, null, 16);
                    this.childNodes.put(nodeId, node);
                    group = new ArrayList();
                    nodeId = pinnedEntry.box;
                }
                group.add(pinnedItem);
            }
            // Flushes the last run; it stays empty when every pinned key failed to resolve.
            if (!group.isEmpty()) {
                AppListNode node = new AppListNode(this, nodeId, 1, group, null, 16);
                this.childNodes.put(nodeId, node);
            }
        }
        ((Host) this.source).loadLock.add(this);
    }

    /**
     * With a parent, loads the item's entries and returns true on the first whose box or variant
     * differs from the parent's id and variant; an empty list, or one where every entry matches,
     * gives false. Without a parent it runs a count query and returns true for any nonzero count.
     * Both reads block the calling thread.
     */
    public final boolean hasOtherParent(ItemInfo item, AppListNode parent) {
        FeedRepository feedRepository = this.repository;
        boolean allowReuse = true;
        if (parent != null) {
            FeedDatabaseTask feedDatabaseTask = new FeedDatabaseTask(item.key.id, item.key.type, 4);
            List parents = (List) DBUtil.performBlocking(feedRepository.queryAction, allowReuse, false, feedDatabaseTask);
            if (parents != null && parents.isEmpty()) {
                return false;
            }
            for (FeedEntity it : (List<FeedEntity>) parents) {
                if (it.box == parent.id && it.variant == parent.variant) {
                    continue;
                }
                return true;
            }
            return false;
        }
        FeedDatabaseTask feedDatabaseTask = new FeedDatabaseTask(item.key.id, item.key.type, 5);
        Number n = (Number) DBUtil.performBlocking(feedRepository.queryAction, allowReuse, false, feedDatabaseTask);
        return n.intValue() != 0;
    }

    public final void removeListener(BatchStateListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final void accept(Set added, Set updated, Set removed) {
        // Fixed nodes are updated first, then child nodes, then label nodes, and listeners last,
        // so listeners run after every node has seen the batch.
        for (AppListNode node : this.nodesById) {
            if (node != null) {
                node.accept(added, updated, removed);
            }
        }
        // A removed item whose id matches a child node key drops that child before the child pass,
        // so it gets no further update.
        if (!this.childNodes.isEmpty()) {
            for (ItemInfo it : (Set<ItemInfo>) removed) {
                this.childNodes.remove(Integer.valueOf(it.key.getId()));
            }
        }
        Iterator iterator = this.childNodes.values().iterator();
        while (iterator.hasNext()) {
            ((AppListNode) iterator.next()).accept(added, updated, removed);
        }
        ArrayList labelSnapshot;
        // Copies the label nodes under the lock so their accept calls run without holding it.
        synchronized (this.labelNodes) {
            labelSnapshot = new ArrayList(this.labelNodes.values());
        }
        int size = labelSnapshot.size();
        for (int i = 0; i < size; i++) {
            ((AppListNode) labelSnapshot.get(i)).accept(added, updated, removed);
        }
        ArrayList arrayList = this.listeners;
        // Walking from the end lets a listener remove itself during its call without the loop
        // skipping one not yet called.
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            ((BatchStateListener) arrayList.get(index)).accept(added, updated, removed);
        }
    }

    @Override
    public final void onFeedChanged(AppListNode node, List previous, List current, List added, List removed,
            boolean partial, boolean fromStorage) {
        DebugLog.INSTANCE.log("onFeedChanged: " + node + ", added: " + added + ", removed: " + removed);
        ArrayList arrayList = this.listeners;
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            ((BatchStateListener) arrayList.get(index)).onFeedChanged(node, previous, current, added, removed, partial, fromStorage);
        }
        // Changes read from storage, and changes on transient nodes, are only forwarded, never
        // written back.
        if (!fromStorage && !(node instanceof TransientNode)) {
            DebugLog.INSTANCE.log("Saving " + node);
            // The save task gets a copy of the node's contents taken on the calling thread, so
            // later changes to the node do not alter what is written.
            ArrayList snapshot = new ArrayList(node);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoroutineDispatcher startMode = Dispatchers.getIO();
            SaveFeedTask task = new SaveFeedTask(snapshot, this, node, null);
            // Launched in the database scope on the IO dispatcher with default start, so this
            // method returns without waiting for the save.
            BuildersKt.launch(this.database, startMode, CoroutineStart.DEFAULT, task);
        }
    }

    /**
     * Listeners added later are called earlier, since dispatch runs from the end of the list.
     */
    public final void addListener(BatchStateListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onEntryChanged(FeedGroupNode node, ItemInfo oldItem, ItemInfo newItem) {
        ArrayList arrayList = this.entryListeners;
        // Same end-to-start order as the batch listeners.
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            ((EntryChangeListener) arrayList.get(index)).onEntryChanged(node, oldItem, newItem);
        }
    }

    /**
     * Returns null for non-labels. With isTopLevel false, the node for the item's id is returned
     * or created and stored; with isTopLevel true, only an existing node with items is returned,
     * so a missing or empty one gives null and nothing is created.
     */
    public final AppListNode getOrCreateNode(ItemInfo item, boolean isTopLevel) {
        if (!item.isLabel()) {
            return null;
        }
        int id = item.key.getId();
        AppListNode appListNode = (AppListNode) this.childNodes.get(id);
        if (!isTopLevel || appListNode != null && !appListNode.items.isEmpty()) {
            if (appListNode != null) {
                return appListNode;
            }
            AppListNode newNode = new AppListNode(this, id, 1, null, null, 24);
            this.childNodes.put(id, newNode);
            return newNode;
        }
        return null;
    }

    /**
     * Returns the cached node for this label or builds one from a blocking query. The query and
     * item lookup run outside the lock; the map is checked again before storing, so a node stored
     * meanwhile by another thread wins and the new results are dropped.
     */
    public final ConstrainedRequest getLabelNode(ItemInfo label) {
        if (!label.isLabel()) {
            return null;
        }
        int labelId = label.key.getId();
        LabelKey cacheKey = new LabelKey(labelId);
        ConstrainedRequest cached;
        synchronized (this.labelNodes) {
            cached = (ConstrainedRequest) this.labelNodes.get(cacheKey);
        }
        if (cached != null) {
            return cached;
        }
        FeedRepository feedRepository = this.repository;
        AppDataQuery appDataQuery = new AppDataQuery(labelId, 7);
        boolean allowReuse = true;
        List entries = (List) DBUtil.performBlocking(feedRepository.queryAction, allowReuse, false, appDataQuery);
        ArrayList entryItems = ((Host) this.source).getItems(entries, true);
        synchronized (this.labelNodes) {
            Object it = this.labelNodes.get(cacheKey);
            if (it == null) {
                int size = entryItems.size();
                for (int i = 0; i < size; i++) {
                    // Every resolved item must be a ListItem2; otherwise IllegalArgumentException
                    // is thrown and nothing is cached.
                    if (!((ItemInfo) entryItems.get(i) instanceof ListItem2)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                ConstrainedRequest newNode = new ConstrainedRequest(this, labelId, 0x3, entryItems, 16);
                this.labelNodes.put(cacheKey, newNode);
                it = newNode;
            }
            cached = (ConstrainedRequest) it;
        }
        return cached;
    }
}
