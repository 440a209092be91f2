/*
 * Shows notifications in a sheet, grouped by entry key, with one header row per group followed by
 * one row per notification. The constructor builds the first item list, attaches a swipe handler,
 * and registers the section with both the counter's listener list and the host. buildItems reads
 * the host's entries and current selection on each call, so refresh can rebuild the whole list at
 * any time. dismiss undoes both registrations before the base sheet closes, and reloadBatches
 * starts a background job on the sheet's coroutine scope.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class BatchedNotificationSection extends RecyclerSheet implements SectionListener {
    public final Counter expandController;
    public final NotificationAdapter adapter;
    public final PreferencesService batchState;
    public final PopupEmptyStateItem headerItem;

    public BatchedNotificationSection(ActivityContext context, NotificationHost host,
                                      IconProviderHolder iconProvider, PreferencesService service,
                                      Counter controller, AppStateRepo appState, Tracker tracker,
                                      AppActionsListener appActionsListener,
                                      ControllerRef controllerRef) {
        super(context, host, iconProvider, R.string.notification_summary_arrived, 48);

        batchState = service;
        expandController = controller;
        adapter = new NotificationAdapter(appState, tracker, appActionsListener);
        headerItem = new PopupEmptyStateItem(resources, new DialogActionDispatcher(11, host, this));

        // The items are filled before the adapter is attached, so the recycler view's first layout
        // already has the full list.
        adapter.items.set(buildItems());

        // The swipe callback gets the adapter itself, so swipes act on the same item list that
        // buildItems fills.
        SwipeTouchCallback swipeHandler = new SwipeTouchCallback(adapter, controllerRef);
        SwipeTouchHandler itemTouchHelper = new SwipeTouchHandler(swipeHandler);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);

        ((ClockDisplay) controller).listeners.add(this);
        // The host keeps this reference until dismiss sets it back to null.
        host.section = this;
    }

    /**
     * Returns the empty-state header item first, then each group's header and rows. Groups keep
     * the order in which their keys first appear in the host's list, because the map is a
     * LinkedHashMap.
     */
    public final ArrayList buildItems() {
        ArrayList all = new ArrayList();
        NotificationHost notificationHost = (NotificationHost) this.owner;

        Iterable list = notificationHost.items;
        // A group list is created only when an entry for that key is added, so every group holds
        // at least one entry.
        Map map = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            EntryKey key = ((NotificationEntry) element).key;
            Object value = map.get(key);
            if (value == null) {
                value = new ArrayList();
                map.put(key, value);
            }
            ((List) value).add(element);
        }
        // The selection is read once, so every row built in this call is compared against the same
        // selected entry.
        NotificationRow selected = notificationHost.selected;

        all.add(this.headerItem);

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            List cluster = (List) entry.getValue();
            ItemListener expandListener = new ItemListener(1, this, BatchedNotificationSection.class,
                    "onNotificationExpandedStateChanged",
                    "onNotificationExpandedStateChanged(Lbitpit/launcher/notification/batching/BatchedNotificationHsi;)V", 0, 2);
            Preferences prefs = this.batchState.prefs;

            // The group is copied so sorting never reorders the host's own list.
            ArrayList beHsi2 = new ArrayList(cluster);
            if (beHsi2.size() > 1) {
                ListUtils.sortWith(beHsi2, new SortComparator(9));
            }
            // first is taken after the first sort and before the second one, so it need not be the
            // group's first displayed row.
            NotificationEntry first = (NotificationEntry) CollectionsKt.first(beHsi2);
            ShortcutBuilder comparator = new ShortcutBuilder(2);
            ListHelper.sort(beHsi2, comparator, false);

            // A one-entry group clears cluster, which skips the pinned search below; that search
            // walks the unsorted group.
            if ((beHsi2.size() == 1 ? 1 : 0) != 0) {
                cluster = null;
            }

            // first pinned entry of the cluster, only looked up when there is more than one entry
            NotificationEntry pinnedHsi = null;

            if (cluster != null) {
                Iterator it2 = cluster.iterator();
                while (it2.hasNext()) {
                    Object obj = it2.next();
                    if (((NotificationEntry) obj).session.pinned) {
                        pinnedHsi = (NotificationEntry) obj;
                        break;
                    }
                }
            }

            // One slot per entry plus one for the group header.
            int ourSize = beHsi2.size() + 1;
            List internal = new ArrayList(ourSize);

            if (!beHsi2.isEmpty()) {
                String pkgId = first.session.getInfo().id;
                CharSequence tag = pkgId;

                // suffix: the pinned entry's title, else the entry count when there is more than one
                NotificationInfo settings;
                CharSequence title;
                // With no pinned title, the suffix falls back to the entry count. For three
                // unpinned entries the suffix is "3", giving "id • 3". A single unpinned entry
                // gets no suffix and shows the id alone.
                if (pinnedHsi == null || (settings = pinnedHsi.info) == null || (title = settings.title) == null) {
                    if (beHsi2.size() != 1) {
                        title = String.valueOf(beHsi2.size());
                    } else {
                        title = null;
                    }
                }

                if (title != null && title.length() != 0) {
                    // If the id is empty, the suffix is used alone with no separator.
                    if (tag != null && pkgId.length() != 0) {
                        tag = tag + " • " + title;
                    } else {
                        tag = title;
                    }
                }

                // This is reached only when the id is null and there is no suffix, so the header
                // never gets a null label.
                if (tag == null) {
                    tag = "";
                }

                SessionEntry first0 = first.session;
                SessionAction hsiAction = new SessionAction(1, first0);
                HeaderRow header = new HeaderRow(tag, hsiAction);

                internal.add(header);

                Iterator cluIt = beHsi2.iterator();
                while (cluIt.hasNext()) {
                    Object next = cluIt.next();
                    NotificationEntry rHsi = (NotificationEntry) next;
                    SessionEntry session = rHsi.session;
                    // Each row carries the group's first session together with its own session.
                    Object pair = new SessionPair(first0, session);

                    SessionEntry selectedSession;
                    if (selected != null) {
                        selectedSession = selected.entry.session;
                    } else {
                        selectedSession = null;
                    }
                    // When nothing is selected, equals(null) returns false, so no row is marked.
                    boolean isSelected = session.equals(selectedSession);

                    // These are read from preferences for each row, so each row picks up whatever
                    // the preferences hold at build time.
                    UserProfileCache uc = prefs.profileCache;
                    Repository repo = prefs.repository;
                    Cache cache = prefs.cache;

                    IconSizeManager codec = prefs.codec;

                    NotificationRow notificationRow = new NotificationRow(rHsi, (SessionPair) pair, expandListener, isSelected, codec, repo, uc, cache);

                    internal.add(notificationRow);
                }
            }

            // The whole group is appended at once, so its header always comes directly before its
            // rows.
            ListHelper.appendAll(all, internal);
        }

        return all;
    }

    /**
     * Removes this section from the counter's listeners and clears the host's reference before
     * closing. Without this, either one could still call into a sheet that has been dismissed.
     */
    @Override public final void dismiss() {
        ((ClockDisplay) expandController).listeners.remove(this);
        ((NotificationHost) this.owner).section = null;
        super.dismiss();
    }

    /**
     * Replaces the adapter's items with a full rebuild, not an incremental update.
     */
    public final void refresh() {
        adapter.items.set(buildItems());
    }

    /**
     * Launches ReloadJob on the sheet's scope with default start and returns without waiting for
     * it to finish.
     */
    @Override public final void reloadBatches(long delay) {
        ReloadJob job = new ReloadJob(this, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }
}
