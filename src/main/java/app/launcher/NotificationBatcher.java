/*
 * Decides which posted notifications to hold back, snoozes them, and keeps one summary
 * notification of its own that first says when the held notifications will arrive and later opens
 * a screen listing them. The constructor replays the listener's current entries through
 * onNotificationPosted. The same replay runs when either batching preference changes or the trash
 * node's feed changes. postSummary and clearSummary keep summaryPosted, summaryArrived and
 * summaryKeys in step with the posted summary, and tell listenerRegistry after each change so
 * accepts and provide can report the state. release must be called to detach the two listeners the
 * constructor registers.
 */
package app.launcher;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

import androidx.core.content.ContextCompat;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NotificationBatcher implements ItemProvider, SharedPreferences.OnSharedPreferenceChangeListener,
        BatchStateListener {
    public static final BatchCompanion Companion;
    /**
     * How long each batched notification is snoozed: 24 hours (86,400,000 ms) when
     * BuildFlags.batchingEnabled is set, otherwise 6 hours (21,600,000 ms).
     */
    public static final long snoozeDurationMillis;
    public static final Set excludedCategories;
    /**
     * shouldBatch matches these against the item's key, together with any key that starts with
     * "com.android".
     */
    public static final Set excludedPackages;
    /**
     * Sorted list from the last collectSnoozedNotifications call, starting as EmptyEntries;
     * deferNotification scans it for a lone group summary.
     */
    public Object batchedItems;
    public final NotificationListener notificationListener;
    public final ItemData clockDisplay;
    /**
     * May be null; when set, its controller is asked to resync after a notification is batched or
     * deferred.
     */
    public BatchedNotificationSection batchHolder;
    public final Context context;
    public final ListenerRegistry listenerRegistry;
    public boolean batchSilentNotifications;
    public final AppListNode itemInfos;
    /**
     * Values taken from the trash node's items; a channel id found here lets shouldBatch batch a
     * notification that the silent-notification test would reject.
     */
    public Set conversationKeys;
    public final TaskExecutor observerRegistry;
    public final UserProfileCache userSerialResolver;
    public final CoroutineScope scope;
    public final SharedPreferences preferences;
    public final BatchDatabase database;
    public final CoroutineScopeHolder coroutineScopeHolder;
    public final NotificationPoster poster;
    public final SourceHolder sourceHolder;
    /**
     * Entries pulled out by deferNotification; the next post of an equal entry removes it here,
     * and is cancelled if its when timestamp is unchanged.
     */
    public final ArrayList deferredNotifications;
    public boolean excludeConversations;
    /**
     * True while the posted summary is the ongoing "arrives at" version, false once the tappable
     * version is posted; it only has meaning while summaryPosted is true.
     */
    public boolean summaryArrived;
    public boolean summaryPosted;
    /**
     * Keys of the entries that the last updateBatch call covered; a newly batched key missing from
     * this list makes onNotificationPosted refresh the summary.
     */
    public final ArrayList summaryKeys;

    static {
        Companion = new BatchCompanion();
        snoozeDurationMillis = (BuildFlags.batchingEnabled ? 24 : 6) * 3600000L;
        excludedPackages = SetUtils.toSetOf(new String[]{"dralalio.launcher", "android",
                "com.samsung.android.app.smartcapture", "com.google.android.flipendo"});
        excludedCategories = SetUtils.toSetOf(new NotificationCategory[]{NotificationCategory.ALARM,
                NotificationCategory.CALL, NotificationCategory.TRANSPORT, NotificationCategory.SYSTEM,
                NotificationCategory.STOPWATCH});
    }

    /**
     * Sets every field that onNotificationPosted reads before it replays the existing entries. The
     * two change listeners are registered only after that, so no change callback can run during
     * the initial replay.
     */
    public NotificationBatcher(NotificationListener listener, boolean resetCheckTime, SharedPreferences sharedPreferences,
            CoroutineScope coroutineScope, TaskExecutor registry, UserProfileCache serialResolver, ItemData clock,
            BatchDatabase batchDatabase, ListenerRegistry registryOfListeners, CoroutineScopeHolder scopeHolder,
            Context context, SourceHolder source, NotificationPoster notificationPoster) {
        this.notificationListener = listener;
        this.preferences = sharedPreferences;
        this.scope = coroutineScope;
        this.observerRegistry = registry;
        this.userSerialResolver = serialResolver;
        this.clockDisplay = clock;
        this.database = batchDatabase;
        this.listenerRegistry = registryOfListeners;
        this.coroutineScopeHolder = scopeHolder;
        this.context = context;
        this.sourceHolder = source;
        this.poster = notificationPoster;
        ArrayList keys = new ArrayList();
        this.summaryKeys = keys;
        batchedItems = EmptyEntries.INSTANCE;
        // The registry must be an AppListManager, or this cast throws ClassCastException.
        itemInfos = ((AppListManager) registry).trashNode;
        conversationKeys = loadConversationKeys();
        batchSilentNotifications = preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
        excludeConversations = preferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
        deferredNotifications = new ArrayList();
        // Stamps now as the last check, so the first batch falls six or seven hours from
        // construction.
        if (resetCheckTime) {
            saveLastBatchCheckTime();
        }
        ArrayList entries = listener.notificationStore.getEntries();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitTask(this, null));
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object next = entries.get(i);
            i++;
            onNotificationPosted((SessionEntry) next);
        }
        ((AppListManager) observerRegistry).addListener(this);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /** The launcher's own summary notification (id 0, own package, own user). */
    public static boolean isBatchSummary(StatusBarNotification sbn) {
        if (sbn.getId() != 0 || !Intrinsics.areEqual(sbn.getPackageName(), "dralalio.launcher")
                || !Intrinsics.areEqual(sbn.getUser(), android.os.Process.myUserHandle())) {
            return false;
        }
        return true;
    }

    /** Full hour six hours after the last check, or seven once the last check was past half past. */
    public final long nextBatchTime(long now) {
        // With no stored time, the default equals now, so now is saved and becomes the base. A
        // stored time that happens to equal now is also saved again, which does no harm.
        long lastCheck = preferences.getLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", now);
        if (lastCheck == now) {
            saveLastBatchCheckTime();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(lastCheck);
        // Example: a last check at 10:20 gives 16:00, while one at 10:40 gives 17:00, because the
        // minutes, seconds and millis are then zeroed.
        calendar.add(11, calendar.get(12) < 30 ? 6 : 7);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Gathers the info of every item in the trash node into a set, so duplicates collapse; an
     * empty node gives an empty set.
     */
    public final Set loadConversationKeys() {
        Iterable itemInfos = this.itemInfos;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemInfos, 10));
        Iterator iterator = itemInfos.iterator();
        while (iterator.hasNext()) {
            collection.add(((ItemInfo) iterator.next()).info);
        }
        return CollectionsKt.toSet(collection);
    }

    /**
     * All three checks must pass. First, the item must be visible, not a ghost, and not ongoing
     * while excludeConversations is on. Second, its key and category must not be excluded. Third,
     * either its channel id is in conversationKeys, or batchSilentNotifications is on, visibility
     * is at most 2, and the item is not ongoing.
     */
    public final boolean shouldBatch(NotificationItem item) {
        if ((item.isOngoing() && excludeConversations) || !item.isVisible() || item.isGhost()) {
            return false;
        }
        String key = item.getKey();
        if (StringsKt.startsWith(key, "com.android", false) || excludedPackages.contains(key)
                || excludedCategories.contains(item.getCategory())) {
            return false;
        }
        if ((!batchSilentNotifications || item.getVisibility() > 2 || item.isOngoing())
                && !conversationKeys.contains(item.getChannelId(userSerialResolver))) {
            return false;
        }
        return true;
    }

    @Override
    public final BatchActionResult provide(BatchEvent event, ProviderCallback arrivedContext) {
        boolean matches;
        if (event != BatchEvent.NOTIFICATION_BATCH_ARRIVED) {
            matches = false;
        } else {
            matches = true;
        }
        if (matches) {
            return Ads.create((Ads) arrivedContext.ads, arrivedContext,
                    R.string.notification_summary_arrived, null, R.string.button_show, R.drawable.ic_ip_act_inbox,
                    new ViewActionHandler(21, this), 212);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final void accept(Set set, Set set2, Set set3) {
    }

    @Override
    public final void onFeedChanged(AppListNode state, List list, List list2, List list3, List list4,
            boolean notify, boolean pending) {
        if (state.equals(itemInfos) && !pending) {
            this.conversationKeys = loadConversationKeys();
            reprocessNotifications();
        }
    }

    /**
     * Returns true when the entry was consumed, either cancelled as an unchanged deferral or
     * batched, and false otherwise.
     */
    public final boolean onNotificationPosted(SessionEntry entry) {
        StatusBarNotification sbn = entry.statusBarNotification;
        if (isBatchSummary(sbn)) {
            long currentTimeMillis = System.currentTimeMillis();
            long nextBatchTime = nextBatchTime(currentTimeMillis);
            // Example: if the summary is posted at 14:10 and the next batch is at 16:00, it is
            // snoozed for 6,600,000 ms (1 h 50 min).
            if (nextBatchTime > currentTimeMillis) {
                notificationListener.snoozeNotification(sbn.getKey(), nextBatchTime - currentTimeMillis);
                return false;
            }
            // Once the batch is due and the "arrives at" version is up, that summary is cancelled
            // and SummaryUpdateTask is launched. If the tappable version is up, nothing happens.
            if (summaryArrived) {
                clearSummary();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SummaryUpdateTask(this, null));
                return false;
            }
        } else {
            SessionEntry deferred = null;
            if (!deferredNotifications.isEmpty()) {
                Iterator it = deferredNotifications.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // The match relies on SessionEntry.equals, not on identity.
                    if (Intrinsics.areEqual((SessionEntry) next, entry)) {
                        deferred = (SessionEntry) next;
                        break;
                    }
                }
            }
            if (deferred != null) {
                deferredNotifications.remove(deferred);
                // An equal entry with the same when timestamp is the deferred notification coming
                // back unchanged, so it is cancelled rather than batched again.
                if (deferred.notification.when == entry.notification.when) {
                    notificationListener.cancelNotification(deferred.statusBarNotification.getKey());
                    return true;
                }
            }
            if (shouldBatch(entry)) {
                // The snooze, the rank and the summary update run in this order. If any of them
                // throws, the error is logged and false is returned, so batchHolder is not told.
                try {
                    notificationListener.snoozeNotification(sbn.getKey(), snoozeDurationMillis);
                    notificationListener.applyRank(-4, entry);
                    // Posts the "arrives at" summary when none is posted or that version is
                    // already up. Only while the tappable summary is up does a key unknown to
                    // summaryKeys launch a refresh.
                    if (!summaryPosted || summaryArrived) {
                        postSummary(null, true, false);
                    } else if (!summaryKeys.contains(entry.key)) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SummaryUpdateTask(this, null));
                    }
                } catch (Exception e) {
                    ErrorReporter2.log(e);
                    return false;
                }
                BatchedNotificationSection section = batchHolder;
                if (section != null) {
                    BatchedNotificationController controller = section.controller;
                    if (controller != null) {
                        BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BatchSyncTask(controller, null));
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * When the flag is set and batching is enabled, cancels the summary and launches
     * UnregisterTask. The listeners are removed in every case.
     */
    public final void release(boolean initialLoadInProgress) {
        if (initialLoadInProgress && BuildFlags.batchingEnabled) {
            clearSummary();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnregisterTask(this, null));
        }
        ((AppListManager) observerRegistry).removeListener(this);
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * An empty list only clears summaryKeys and leaves any posted summary alone. Otherwise it
     * records the keys, sorts and deduplicates the non-null channel ids with toSortedSet, and
     * posts the tappable summary, grouped by the value built from those ids.
     */
    public final void updateBatch(List list, boolean keepOngoing) {
        summaryKeys.clear();
        if (!list.isEmpty()) {
            ArrayList keys = summaryKeys;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                keys.add(((SessionEntry) it.next()).key);
            }
            ArrayList channelIds = new ArrayList();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                String id = ((SessionEntry) it2.next()).getChannel().id;
                if (id != null) {
                    channelIds.add(id);
                }
            }
            postSummary(ActivityLaunchPolicy.create(CollectionsKt.toSortedSet(channelIds), 3, null,
                    new ActionHandler(8)), false, keepOngoing);
        }
    }

    public final ListPair collectSnoozedNotifications() {
        StatusBarNotification[] snoozed;
        NotificationListener listener = notificationListener;
        // Disabled summaries, a SecurityException, an OutOfMemoryError and any other exception
        // (which is logged) all count as no snoozed notifications. In that case two empty lists
        // are returned and batchedItems is left as it was.
        if (!BuildFlags.summaryEnabled) {
            snoozed = new StatusBarNotification[0];
        } else {
            try {
                StatusBarNotification[] snoozedNotifications = listener.getSnoozedNotifications();
                snoozed = snoozedNotifications;
            } catch (SecurityException unused) {
                snoozed = null;
            } catch (OutOfMemoryError unused2) {
                snoozed = null;
            } catch (Exception e) {
                ErrorReporter2.log(e);
                snoozed = null;
            }
            if (snoozed == null) {
                snoozed = new StatusBarNotification[0];
            }
        }
        EmptyEntries empty = EmptyEntries.INSTANCE;
        if (snoozed.length == 0) {
            return new ListPair(empty, empty);
        }
        ArrayList batched = new ArrayList(snoozed.length);
        ArrayList unchanged = new ArrayList();
        for (StatusBarNotification statusBarNotification : snoozed) {
            if (!isBatchSummary(statusBarNotification)) {
                boolean flagged = true;
                NotificationWithChannel stored;
                try {
                    // Looks up the stored copy by post time, key hash, package and user serial. An
                    // SQLException is logged and treated as not found.
                    NotificationChannelLoader loader = new NotificationChannelLoader(statusBarNotification.getPostTime(),
                            statusBarNotification.getKey().hashCode(), statusBarNotification.getPackageName(),
                            userSerialResolver.getSerialNumber(statusBarNotification.getUser()), database);
                    stored = (NotificationWithChannel) RadixChecker.lookup(database.getChannelName, true, true, loader);
                } catch (SQLException e2) {
                    ErrorReporter2.log(e2);
                    stored = null;
                }
                Integer type = null;
                if (stored != null) {
                    type = stored.notification.type;
                }
                NotificationRankingInfo ranking;
                if (stored != null) {
                    NotificationChannelEntity channel = stored.channel;
                    NotificationRecord record = stored.notification;
                    if ((record.flags & 0x40) != 64) {
                        flagged = false;
                    }
                    ranking = new NotificationRankingInfo(true, false, false, channel.id, channel.name, channel.group,
                            flagged, record.importance, empty, empty, record.rank, null);
                } else {
                    NotificationListenerService.Ranking emptyRanking = new NotificationListenerService.Ranking();
                    ranking = new NotificationRankingInfo(statusBarNotification, emptyRanking);
                }
                SessionEntry entry = new SessionEntry(this.context, statusBarNotification, ranking, 8);
                // Deferred entries (ranks -1 to -3) stay apart only while their notification is unchanged
                if ((type == null || type.intValue() != -3) && (type == null || type.intValue() != -2)
                        && (type == null || type.intValue() != -1)) {
                    batched.add(entry);
                } else if (stored.notification.when == statusBarNotification.getNotification().when) {
                    unchanged.add(entry);
                } else {
                    batched.add(entry);
                }
            }
        }
        // Only the batched list is sorted and kept in batchedItems; the unchanged list is returned
        // as is.
        CollectionSorting.sortNatural(batched);
        this.batchedItems = batched;
        return new ListPair(batched, unchanged);
    }

    @Override
    public final boolean accepts(BatchEvent event) {
        boolean matches;
        if (event != BatchEvent.NOTIFICATION_BATCH_ARRIVED) {
            matches = false;
        } else {
            matches = true;
        }
        if (matches) {
            return summaryPosted && !summaryArrived;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * apply() writes in the background; this stored time is the base that nextBatchTime works
     * from.
     */
    public final void saveLastBatchCheckTime() {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", currentTimeMillis);
        edit.apply();
    }

    /**
     * Returns null once the next batch time has passed. postSummary passes the result straight to
     * setContentText.
     */
    public final String buildArrivesAtText() {
        long currentTimeMillis = System.currentTimeMillis();
        long nextBatchTime = nextBatchTime(currentTimeMillis);
        if (currentTimeMillis > nextBatchTime) {
            return null;
        }
        return context.getString(R.string.notification_summary_arrives_at,
                ((ClockFormatter) clockDisplay).formatTime(nextBatchTime));
    }

    /**
     * Cancels the untagged id 0 notification, the same id that isBatchSummary recognises. It then
     * resets the state and notifies the registry, so accepts turns false.
     */
    public final void clearSummary() {
        ((NotificationManagerHolder) ((Lazy) poster.managerHolder).getValue()).manager.cancel(null, 0);
        summaryPosted = false;
        listenerRegistry.updateListener(BatchEvent.NOTIFICATION_BATCH_ARRIVED, this);
        summaryKeys.clear();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (Intrinsics.areEqual(str, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS")) {
            batchSilentNotifications = sharedPreferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
            reprocessNotifications();
        } else if (Intrinsics.areEqual(str, "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH")) {
            excludeConversations = sharedPreferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
            reprocessNotifications();
        }
    }

    /**
     * Creates the channel before each post. When summaryArrived is true, it uses the clock icon
     * and the "arrives at" text and does not auto-cancel. When false, it shows the "arrived" text
     * with when set to the next batch time, auto-cancels, and opens BatchedNotificationsActivity
     * on tap.
     */
    public final void postSummary(String group, boolean summaryArrived, boolean keepOngoing) {
        Context context = this.context;
        String channelName = context.getString(R.string.notification_summary);
        PlatformSdk.ensureChannelSupport();
        NotificationChannel channel = PlatformSdk.createBatchReminderChannel(channelName);
        PlatformSdk.setHideBadge(channel);
        this.poster.createNotificationChannel(channel);
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "batch_reminder");
        if (summaryArrived) {
            notificationBuilder.builder.icon = R.drawable.ic_clock_niagara_river;
            notificationBuilder.setContentText(buildArrivesAtText());
            notificationBuilder.autoCancel = false;
        } else {
            notificationBuilder.builder.icon = R.drawable.ic_inbox_niagara_river;
            notificationBuilder.setContentText(context.getText(R.string.notification_summary_arrived));
            long nextBatchTime = nextBatchTime(System.currentTimeMillis());
            notificationBuilder.builder.when = nextBatchTime;
            notificationBuilder.autoCancel = true;
            Intent intent = new Intent(context, BatchedNotificationsActivity.class);
            intent.setFlags(268468224);
            notificationBuilder.contentIntent = PendingIntent.getActivity(context, 0, intent,
                    BuildFlags.immutableFlag ? 67108864 : 0);
        }
        // The "arrives at" version is always ongoing; the tappable one is ongoing only when
        // keepOngoing is set.
        if (summaryArrived || keepOngoing) {
            notificationBuilder.ongoing = true;
        }
        notificationBuilder.setGroup(group);
        notificationBuilder.setFlag(8, true);
        notificationBuilder.setFlag(2, true);
        notificationBuilder.priority = 1;
        notificationBuilder.category = "reminder";
        notificationBuilder.visible = false;
        notificationBuilder.sortKey = "batch_reminder";
        notificationBuilder.visibility = 0;
        notificationBuilder.color = ContextCompat.getColor(context, R.color.niagara_river);
        Notification notification = notificationBuilder.build();
        NotificationPoster notificationPoster = this.poster;
        notificationPoster.notify(NotificationKind.NOTIFICATION_SUMMARY, notification);
        // The state is updated only after notify returns, so a throw leaves the flags describing
        // the previous summary.
        this.summaryPosted = true;
        this.summaryArrived = summaryArrived;
        this.listenerRegistry.updateListener(BatchEvent.NOTIFICATION_BATCH_ARRIVED, this);
    }

    /**
     * Replays every current entry under the new rules, then launches ReprocessTask only when
     * batchingEnabled is set.
     */
    public final void reprocessNotifications() {
        ArrayList entries = notificationListener.notificationStore.getEntries();
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object next = entries.get(i);
            i++;
            onNotificationPosted((SessionEntry) next);
        }
        if (BuildFlags.batchingEnabled) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReprocessTask(this, null));
        }
    }

    /**
     * Ranks the entry -1 when entryOnly is set and -2 otherwise, matching the types that
     * collectSnoozedNotifications keeps apart while they are unchanged. With batching enabled, it
     * also snoozes the notification briefly.
     */
    public final void deferNotification(SessionEntry entry, boolean entryOnly) {
        NotificationListener listener = notificationListener;
        int rank = -1;
        if (!entryOnly) {
            rank = -2;
        }
        listener.applyRank(rank, entry);
        deferredNotifications.add(entry);
        if (BuildFlags.batchingEnabled) {
            PlatformSdk.snoozeBriefly(listener, entry.statusBarNotification.getKey());
        }
        BatchedNotificationSection section = batchHolder;
        if (section != null) {
            BatchedNotificationController controller = section.controller;
            if (controller != null) {
                BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeferredDispatchTask(controller, null));
            }
        }
        // A lone group summary left behind in the batch is deferred along with its child
        if (!entryOnly && entry.notification.getGroup() != null && !entry.summary) {
            String group = entry.notification.getGroup();
            ArrayList sameGroup = new ArrayList();
            Iterator it = ((Iterable) batchedItems).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                SessionEntry other = (SessionEntry) next;
                if (Intrinsics.areEqual(other.key, entry.key) && !other.equals(entry)) {
                    if (Intrinsics.areEqual(other.notification.getGroup(), group)) {
                        sameGroup.add(next);
                    }
                }
            }
            // The summary is deferred only when exactly one entry matches, since singleOrNull
            // gives null for zero or several. The recursive call stops at once because that
            // entry's summary flag fails the !entry.summary check.
            SessionEntry groupSummary = (SessionEntry) CollectionsKt.singleOrNull(sameGroup);
            if (groupSummary != null && groupSummary.summary) {
                deferNotification(groupSummary, false);
            }
        }
    }
}
