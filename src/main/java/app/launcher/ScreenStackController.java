/*
 * Keeps track of which screen is current on a launcher home surface and keeps a RecyclerView
 * adapter's item list in step with incoming data. Every screen change goes through transitionTo,
 * which runs the registered validators, deactivates the old screen, starts the new one, publishes
 * its state to LiveData and cuts the scope holder's active chain node. Item lists arrive through
 * submitItems and are inserted whole, replaced or diffed, and reregisterAll redraws rows whose
 * expiry has passed. Notification-dot changes are collected in pendingEvents, and a task is posted
 * to the main looper when the first one arrives.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.DockLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenStackController implements StateEventListener, RankListener, BatchStateListener {
    /**
     * Set only inside transitionTo while the old screen is torn down and the new one started; a
     * nested transition in that window throws.
     */
    public boolean isTransitioning;
    public AppDrawerPresenter pendingOverlay;
    public HomeWidgetsFragment backdrop;
    /**
     * transitionTo and getCurrentScreen dereference this without a null check, so it must hold a
     * screen before either runs.
     */
    public SesameConfig currentScreen;
    public final Library host;
    public final FiveTuple recyclerView;
    public final ThemeSource transitionType;
    public final DataHolder3 backStack;
    public final MediaSnapshotHolder config;
    public final TaskExecutor listManager;
    public final ColorPrefs listener;
    public final FeedController feed;
    public final ScreenDependencies deps;
    public final ChunkFactory extras;
    public final AppActionsListener scope;
    public final CoroutineScopeHolder scopeHolder;
    public final ItemAdapter adapter;
    public boolean active;
    public final SwipeTouchCallback swipeCallback;
    public final PendingUpdates pendingUpdates;
    /**
     * Holds GroupKeys from onDotChanged; whether it is empty decides if timeoutTask gets posted.
     */
    public final ArrayList pendingEvents;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    public final Handler handler;
    public final MutableLiveData screenState;
    /**
     * Refers to the same LiveData object as screenState.
     */
    public final MutableLiveData screenStateView;
    public final TaskRunnable timeoutTask;
    /**
     * HostActivity entries, each checked and sent home at the start of every transitionTo call.
     */
    public final ArrayList validators;

    public ScreenStackController(
            Library host,
            FiveTuple recyclerView,
            ThemeSource transitionType,
            DataHolder3 backStack,
            MediaSnapshotHolder config,
            TaskExecutor listManager,
            ColorPrefs listener,
            FeedController feed,
            ScreenDependencies deps,
            ChunkFactory extras,
            AppActionsListener scope,
            CoroutineScopeHolder scopeHolder,
            TileOptions pager,
            Animations stateStore,
            ControllerRef stats,
            AppStateRepo placeholders,
            Marker3 helpers
    ) {
        this.host = host;
        this.recyclerView = recyclerView;
        this.transitionType = transitionType;
        this.backStack = backStack;
        this.config = config;
        this.listManager = listManager;
        this.listener = listener;
        this.feed = feed;
        this.deps = deps;
        this.extras = extras;
        this.scope = scope;
        this.scopeHolder = scopeHolder;
        this.adapter = new ItemAdapter(this, stateStore, placeholders, scope, pager);
        this.active = true;
        // The swipe callback wraps the adapter built just above, so the adapter must be assigned
        // first.
        this.swipeCallback = new SwipeTouchCallback(this.adapter, stats);
        this.pendingUpdates = new PendingUpdates();
        this.pendingEvents = new ArrayList<>();
        this.handler = new Handler(Looper.getMainLooper());
        this.screenState = new MutableLiveData();
        this.screenStateView = this.screenState;
        this.timeoutTask = new TaskRunnable(1, this);
        this.validators = new ArrayList<>();
        ((NotificationDotsController) helpers).updateListeners.addListener(this);
        ((AppListManager) listManager).addListener(this);
    }

    @Override
    public final void onUpdate(ActiveSession update) {
    }

    /**
     * Returns false without changing anything when the backdrop is already the current screen.
     */
    public final boolean dispatchCurrentScreen() {
        HomeWidgetsFragment widgetVisibility = this.backdrop;
        return transitionTo(widgetVisibility == null ? null : widgetVisibility);
    }

    /**
     * With no valid nodes it only launches a coroutine on the feed dispatcher and returns,
     * skipping both the reload and the onboarding flag.
     */
    public final void updateScreen(boolean forceReload) {
        FeedController feedController = this.feed;
        if (((AppListManager) feedController.manager).nodeIndex.validNodes.isEmpty()) {
            ActionLambda2 lambda = new ActionLambda2(9, feedController);
            CoroutineLauncher.launch(feedController.dispatcher, lambda);
            return;
        }
        FeedAnchorState description = feedController.state;
        // The reload carries the caller's force flag together with the pending and anchor values
        // from the feed's current state.
        feedController.apply(new ReloadAction(forceReload, description.pending, description.anchor));
        ((OnboardingManager) feedController.onboarding).setFlag(true, 8L);
    }

    @Override
    public final void accept(Set hiddenTypes, Set requiredTypes, Set newEntries) {
    }

    /**
     * seenCount is 1-based and must be positive. Starting at the first visible row, WidgetItem
     * rows, rows without a bound BaseTileHolder and unfocusable views are skipped. Example:
     * seenCount 2, first visible row 3, row 3 focusable, row 4 a widget, row 5 focusable, so row 5
     * is bound. If the list runs out first, nothing happens.
     */
    public final void focusNthItem(DockLayout dismissed, int seenCount) {
        if (seenCount <= 0) throw new IllegalArgumentException("Failed requirement.");

        RecyclerView.LayoutManager check = dismissed.recyclerView.getLayoutManager();
        Integer body;
        if (check instanceof LinearLayoutManager) {
            int container = ((LinearLayoutManager) check).findFirstVisibleItemPosition();
            body = container;
            if (container == -1) body = null;
        } else {
            body = null;
        }
        // No visible item (-1) and non-linear layout managers both start the scan at row 0.
        int itemCount = body != null ? body : 0;
        List token = this.adapter.items;
        int offset = token.size();
        int v2 = 1;
        // Counts focusable rows from the first visible one and focuses the seenCount-th of them.
        for (; itemCount < offset; itemCount++) {
            ItemViewType args = (ItemViewType) token.get(itemCount);
            RecyclerView.ViewHolder errorMessage = dismissed.recyclerView.findViewHolderForAdapterPosition(itemCount);
            BaseTileHolder error = errorMessage instanceof BaseTileHolder ? (BaseTileHolder) errorMessage : null;
            if (error != null && !(args instanceof WidgetItem)) {
                View view = error.itemView;
                if (view.isFocusable()) {
                    if (v2 == seenCount) {
                        args.onBindView(this.scope, error, view);
                        return;
                    }
                    v2++;
                }
            }
        }
    }

    @Override
    public final void onFeedChanged(AppListNode event, List widgets, List prevWidgets, List deletedWidgets, List oldWidgets, boolean hasNewWidgets, boolean force) {

        // Only non-forced events with id 1 are handled.
        if (force || event.id != 1) {
            return;
        }
        WidgetKey key = WidgetKey.host;
        int color = event.variant;
        // Splits variant into its low 24 bits and its top byte. For 0x80FF0000 that gives 0xFF0000
        // and 128; the unsigned shift keeps the top byte non-negative.
        Icon2 value = new Icon2(color & 0xFFFFFF, color >>> 24);
        List tempList = Collections.singletonList(value);

        HomeWidgetsFragment layerController = this.backdrop;
        if (layerController == null) {
            layerController = null;
        }

        // The backdrop gets the single-entry list first, and then the pending overlay reloads.
        layerController.updateAllWidgets(key, tempList);
        AppDrawerPresenter widgetsEventHandler = this.pendingOverlay;
        (widgetsEventHandler != null ? widgetsEventHandler : null).reload();
    }

    public final HomeScreenMode getCurrentScreen() {
        SesameConfig appState = this.currentScreen;
        if (appState == null) {
            appState = null;
        }

        return appState.state;
    }

    /**
     * The snapshot fields are read when this is called, so the new screen sees the holder's values
     * as they are at that moment.
     */
    public final void openSnapshotScreen() {
        HomeWidgetsFragment layerController = this.backdrop;
        MediaSnapshotHolder snapshotHolder = this.config;
        transitionTo(new SearchBarController2(layerController == null ? null : layerController,
                snapshotHolder.mediaId, snapshotHolder.title, snapshotHolder.duration,
                snapshotHolder.shuffleMode, snapshotHolder.position, snapshotHolder.queueId,
                snapshotHolder.updatedAt));
    }

    /**
     * Three paths. With an empty adapter the new rows are inserted at 0. With reset, all old rows
     * are reported removed and the new ones inserted. Otherwise the two lists are diffed. Example:
     * 4 old rows and 6 new ones with reset gives remove(0,4) and then insert(0,6).
     */
    public final void submitItems(List items, boolean reset) {
        ItemAdapter itemAdapter = this.adapter;
        boolean empty = itemAdapter.items.isEmpty();
        ItemAdapter notifier = itemAdapter;
        if (empty) {
            itemAdapter.items = items;
            notifier.notifyItemRangeInserted(0, items.size());
            return;
        }
        if (reset) {
            // Removal is reported before the list is swapped, so the count is the old size.
            notifier.notifyItemRangeRemoved(0, itemAdapter.items.size());
            itemAdapter.items = items;
            notifier.notifyItemRangeInserted(0, items.size());
            return;
        }
        itemAdapter.applyDiff(items,
                ListDiff.calculate(new DiffCallback(17, itemAdapter.items, items)));
    }

    @Override
    public final void reregisterAll() {
        // One timestamp is used for every row, so all rows are judged against the same instant.
        long now = System.currentTimeMillis();
        ItemAdapter itemAdapter = this.adapter;
        Iterator iterator = itemAdapter.items.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            // The index advances for every item, expiring or not, so i always equals the adapter
            // position.
            int next = i + 1;
            ItemViewType item = (ItemViewType) o;
            if (item instanceof ExpiringItem) {
                Expiry expiry = ((ExpiringItem) item).source.snapshot().expiry;
                // Redraws rows whose expiry time has passed.
                if (expiry != null && now > expiry.expiresAt) {
                    // Sending a payload asks for a partial rebind of the row instead of a full
                    // one.
                    Integer payload = 3;
                    itemAdapter.notifyItemRangeChanged(i, 1, payload);
                }
            }
            i = next;
        }
    }

    public final void openDetailScreen(DetailTarget target, DetailOrigin origin) {
        ScreenDependencies dependencies = this.deps;
        transitionTo(new DetailScreen(origin, target, dependencies.repository, dependencies.colorPrefs,
                dependencies.formatter, dependencies.thumbnailCache, dependencies.layoutHelper,
                dependencies.historyStore, dependencies.shareHandler, dependencies.detailLoader,
                dependencies.scopeHolder));
    }

    @Override
    public final void onDotChanged(GroupKey parentNode, NotificationGroup item, boolean showQuickbarSettings) {
        if (!showQuickbarSettings) return;
        // The task is posted only when the batch is empty. post only enqueues, so on the main
        // thread the add below happens before the task runs.
        if (pendingEvents.isEmpty()) handler.post(timeoutTask);

        pendingEvents.add(parentNode);
    }

    @Override
    public final void onNotificationRemoved(int requestedPosition, SessionEntry session) {
    }

    @Override
    public final boolean matches(NotificationActionHolder info, CharSequence displaySettingsText) {
        // Always reports no match.
        return false;
    }

    /**
     * Returns false when target equals the current screen by equals. Otherwise it deactivates the
     * old screen, cancels it if attached, swaps in the target, starts it if attached, reloads it,
     * publishes its state and returns true.
     */
    public final boolean transitionTo(SesameConfig target) {
        ArrayList list = this.validators;
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object v = list.get(index);
            index++;
            HostActivity contact2 = (HostActivity) v;
            // Any validator without tracking enabled aborts the transition with
            // IllegalStateException before any screen state changes.
            if (!contact2.isTrackingEnabled()) throw new IllegalStateException("Check failed.");
            contact2.returnToHome();
        }

        SesameConfig current = this.currentScreen;
        if (current == null) current = null;

        // This check comes after the validators, so they run even when no transition happens.
        if (Intrinsics.areEqual(current, target)) return false;
        // Guards against a transition started from inside another one's deactivate, cancel or
        // start callbacks.
        if (this.isTransitioning) throw new IllegalArgumentException("Updated screen during screen transition");
        this.isTransitioning = true;
        SesameConfig previous = this.currentScreen;
        if (previous == null) previous = null;

        previous.deactivate();
        SesameConfig contact = this.currentScreen;
        if ((contact == null ? null : contact).isAttached()) {
            SesameConfig dial = this.currentScreen;
            if (dial == null) dial = null;

            dial.onCancel();
        }

        this.currentScreen = target;
        if (target.isAttached()) target.start();

        // The flag is cleared before reload, so a transition started from reload does not throw.
        this.isTransitioning = false;
        SesameConfig dial = this.currentScreen;
        if (dial == null) dial = null;

        dial.reload();

        // Observers get the state only after the new screen has been started and reloaded.
        this.screenState.setValue(getCurrentScreen());
        CoroutineScopeHolder scopeOwner = this.scopeHolder;
        EventBus descriptor = (EventBus) scopeOwner;
        ChainNode sameIndex = descriptor.getActiveNode();
        // When the event bus has an active node, its next link is cleared and the scope holder is
        // asked to update.
        if (sameIndex != null) {
            sameIndex.next = null;
            CoroutineLauncher.updateIfChanged((AuthService) scopeOwner, null, true, null, 5);
        }
        return true;
    }

    @Override
    public final void onDetach() {
    }

}
