/*
 * Mirrors the system's active notifications into an in-memory store of groups keyed by package and
 * user, and keeps a media session tracker and an optional summary batcher in step with them. Each
 * framework callback either does its work inline or, when FeatureFlags.callbacksOnMainThread is
 * off, posts a matching task to the main-thread handler instead. Posted notifications are looked
 * up in the latest RankingMap, wrapped as SessionEntry objects and added to their group and the
 * tracker. Removals find the entry by key, record a dismiss reason, tell rank listeners and drop
 * it from its group. Ranking updates are cached and replayed once a dots controller is held in
 * batchHolder, while preference, permission and feed changes decide whether a NotificationBatcher
 * exists.
 */
package dralalio.launcher.notification

import android.content.SharedPreferences
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Handler
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.service.notification.NotificationListenerService.Ranking
import android.service.notification.NotificationListenerService.RankingMap
import android.service.notification.StatusBarNotification
import app.launcher.ActionDispatcher
import app.launcher.HostActivity
import app.launcher.Analytics3
import app.launcher.AppSettings
import app.launcher.AuthService
import app.launcher.BackupAgent
import app.launcher.BatchStateListener
import app.launcher.SessionEntry
import app.launcher.UserProfileCache
import app.launcher.ErrorReporter2
import app.launcher.FeatureFlags
import app.launcher.AppListManager
import app.launcher.GroupKey
import app.launcher.LifecycleTask
import app.launcher.LocaleListHelper
import app.launcher.MediaSessionTracker
import app.launcher.NotificationBatcher
import app.launcher.NotificationDotsController
import app.launcher.NotificationGroup
import app.launcher.processNotification
import app.launcher.AppListNode
import app.launcher.NotificationStore
import app.launcher.NotificationTask
import app.launcher.RankListener
import app.launcher.RankedNotification
import app.launcher.RankingTask
import app.launcher.RemoteConfig
import app.launcher.ResultCallback2
import app.launcher.SessionsTask
import app.launcher.SummaryFactory
import app.launcher.ItemData
import app.launcher.SummaryWorker
import dralalio.launcher.core.LauncherApplication
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.lang.ref.WeakReference

class NotificationListener : NotificationListenerService(), MediaSessionManager.OnActiveSessionsChangedListener,
    SharedPreferences.OnSharedPreferenceChangeListener, ResultCallback2, BatchStateListener, KoinComponent {

    /**
     * Coroutine scope that applyRank launches processNotification on, so that processing runs
     * apart from the removal path.
     */
    private val scope: CoroutineScope by inject()
    /**
     * Handler on the main looper: callbacks that do not run inline are posted here as tasks, and
     * onActiveSessionsChanged posts a SessionsTask.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val summaryFactory: SummaryFactory by inject()
    /**
     * Read by updateSummaryState for the two batching keys; onCreate registers this service for
     * change callbacks and onDestroy unregisters it.
     */
    val preferences: SharedPreferences by inject()
    private val unusedLazy: AuthService by inject()
    private val listenerRegistry: AppListManager by inject()
    @JvmField val settingsProvider: Lazy<UserProfileCache> = inject()
    @JvmField val analyticsProvider: Lazy<ItemData> = inject()
    @JvmField val databaseProvider: Lazy<Database> = inject()
    private val remoteConfigProvider: RemoteConfig by inject()
    private val analytics: Analytics3 by inject()
    val appSettings: AppSettings by inject()
    /**
     * Groups keyed by GroupKey. enqueueEntry and reconcileGroup fill it, loadActiveNotifications
     * and onListenerDisconnected clear it, and findEntry searches it.
     */
    @JvmField val notificationStore = NotificationStore()
    /**
     * Exists only while updateSummaryState decides summaries are on. enqueueEntry offers every
     * entry to it first and skips the store when it reports the entry as handled.
     */
    @JvmField var summaryBatcher: NotificationBatcher? = null
    /**
     * Assigned only in the inline branch of onCreate, so any method that touches it before that
     * throws.
     */
    lateinit var sessionTracker: MediaSessionTracker
    /**
     * True between onListenerConnected and onListenerDisconnected. Posts are stored, and removals
     * handled, only while it is set.
     */
    private var connected = false
    /**
     * Set when a ranking map arrives and cleared only after flushRankingUpdates has replayed that
     * map.
     */
    private var rankingDirty = false
    /**
     * Last RankingMap from a post, a load or a ranking update. handlePosted falls back to it when
     * its callback supplies no map.
     */
    private var latestRanking: RankingMap? = null
    private val batchingEnabled = true
    /**
     * A single Ranking reused as the out-parameter of every getRanking call, so it always holds
     * the result of the most recent lookup.
     */
    private val ranking = Ranking()
    /**
     * Set to the registry's trashNode in onCreate. onFeedChanged compares against it, and
     * updateSummaryState checks whether its items are empty.
     */
    private lateinit var connectedScope: AppListNode

    // Returns the group summary when the entry is the only non-summary member of its notification group.
    fun findGroupSummary(entry: SessionEntry): SessionEntry? {
        val group = notificationStore.findGroup(entry.appKey) ?: return null
        val items = group.items
        // A single-item group cannot hold both the entry and a summary, so there is nothing to
        // return.
        if (items.size == 1) return null
        var summary: SessionEntry? = null
        // Only items that share the entry's notification group tag matter, and the first summary
        // found is kept. For example, [entry, S] with one tag returns S, while [entry, other, S]
        // returns null because other is a second non-summary member.
        for (other in items) {
            if (entry.notification.group == other.notification.group) {
                if (other.isSummary) {
                    if (summary == null) {
                        summary = other
                    }
                    continue
                }
                if (entry != other) {
                    return null
                }
            }
        }
        return summary
    }

    override fun accept(added: Set<*>, removed: Set<*>, changed: Set<*>) {}

    fun enqueueEntry(entry: SessionEntry) {
        if (!batchingEnabled) return
        // When the batcher takes the entry, it is neither stored nor marked active in the tracker.
        if (summaryBatcher?.onNotificationPosted(entry) == true) return
        val store = notificationStore
        val key = entry.appKey
        // An existing group absorbs the entry. Otherwise a new group is created with the entry as
        // its first item and with the store's handler.
        val group = store.groups[key]
        if (group != null) {
            group.add(entry)
        } else {
            store.groups[key] = NotificationGroup(entry, key, store.handler, store)
        }
        sessionTracker.updateActive(entry, true)
    }

    override fun onFeedChanged(source: AppListNode, added: List<*>, removed: List<*>, updated: List<*>, batches: List<*>, active: Boolean, syncing: Boolean) {
        // Only changes from connectedScope, and only once syncing has finished, re-evaluate
        // summary state, with the change logged.
        if (source == connectedScope && !syncing) {
            updateSummaryState(true)
        }
    }

    override fun onPermissionResult(holder: HostActivity, permission: String, granted: Boolean) {
        // A POST_NOTIFICATIONS result re-evaluates summary state without logging, but only when
        // the flag makes that permission a requirement.
        if (FeatureFlags.notificationPermissionRequired && permission == "android.permission.POST_NOTIFICATIONS") {
            updateSummaryState(false)
        }
    }

    fun dispatchRemoval(entry: SessionEntry, reason: Int?) {
        if (!batchingEnabled) return
        // With a null reason, which is what the reasonless onNotificationRemoved overloads pass,
        // no rank is applied and no listener is told; the entry is still removed below.
        if (reason != null) {
            // Known removal reasons are kept, any other reason is reported as 0.
            val intValue = when (reason) {
                1 -> 1
                2 -> 2
                3 -> 3
                7 -> 7
                8 -> 8
                9 -> 9
                10 -> 10
                11 -> 11
                12 -> 12
                13 -> 13
                15 -> 15
                16 -> 16
                17 -> 17
                18 -> 18
                19 -> 19
                else -> 0
            }
            // applyRank gets the mapped value, but listeners get the raw reason. For example, 14
            // reaches applyRank as 0 and reaches onNotificationRemoved as 14.
            applyRank(intValue, entry)
            val holder = batchHolder
            if (holder != null) {
                val summaryListeners = holder.updateListeners.items
                if (summaryListeners.isNotEmpty()) {
                    // Listeners are called from last to first.
                    var j = summaryListeners.size - 1
                    if (j >= 0) {
                        while (true) {
                            val prev = j - 1
                            (summaryListeners[j] as RankListener).onNotificationRemoved(reason, entry)
                            if (prev < 0) break
                            j = prev
                        }
                    }
                }
            }
        }
        val store = notificationStore
        val key = entry.appKey
        val group = store.groups[key]
        // The flush runs only when the entry really was in its group; the tracker is updated
        // either way.
        if (group != null && group.items.remove(entry)) {
            group.flush()
        }
        sessionTracker.updateActive(entry, false)
    }

    fun attachBatcher(controller: NotificationDotsController?) {
        val store = notificationStore
        // The controller is stored even when it is null. A non-null one receives one change for
        // each group marked dirty while no controller was set, and then those flags are cleared.
        store.dotsController = controller
        if (controller != null) {
            for (group in store.groups.values) {
                if (group.dirty) {
                    val pending = group.pending
                    controller.notifyDotChanged(group.key, group, pending)
                    group.dirty = false
                    group.pending = false
                }
            }
        }
        val tracker = sessionTracker
        tracker.dotsController = controller
        // A tracker update held back while no controller was attached is delivered once here.
        if (controller != null && tracker.hasPendingUpdate) {
            controller.dispatchUpdate(tracker.current)
            tracker.hasPendingUpdate = false
        }
        // Runs even with a null controller, but does work only when a ranking is still pending.
        flushRankingUpdates()
    }

    fun loadActiveNotifications() {
        // The store is cleared before fetching, so a failed fetch leaves it empty rather than
        // stale.
        notificationStore.clear()
        if (!batchingEnabled) return
        // SecurityException and OutOfMemoryError abandon the load silently, while any other
        // exception is reported first.
        val sbns = try {
            activeNotifications
        } catch (e: SecurityException) {
            null
        } catch (e: OutOfMemoryError) {
            null
        } catch (e: Exception) {
            ErrorReporter2.report(e)
            null
        } ?: return
        // One ranking snapshot serves every notification, and handlePosted caches it in
        // latestRanking.
        val map = getCurrentRanking()
        for (sbn in sbns) {
            handlePosted(sbn, map)
        }
    }

    fun flushRankingUpdates() {
        if (!rankingDirty || !batchingEnabled) return
        // With no cached map the flag stays set, so a later call retries.
        val map = latestRanking ?: return
        // Updates are collected first and enqueued afterwards, so the groups are not changed while
        // they are being iterated.
        val updates = mutableListOf<SessionEntry>()
        for (group in notificationStore.groups.values) {
            for (entry in group.items) {
                val key = entry.sbn.key
                val r = ranking
                if (map.getRanking(key, r)) {
                    val rn = RankedNotification(entry.sbn, r)
                    // Only entries whose ranking differs from their previous one produce a new
                    // SessionEntry.
                    if (entry.previous != rn) {
                        updates.add(SessionEntry(entry, rn, null, 12))
                    }
                }
            }
        }
        for (update in updates) {
            enqueueEntry(update)
        }
        rankingDirty = false
    }

    suspend fun reconcileGroup(key: GroupKey) {
        val store = notificationStore
        val group = store.findGroup(key) ?: return
        val items = group.items ?: return
        // The worker on Dispatchers.Default gets a copy, because the live list may change while
        // the worker runs.
        val snapshot = ArrayList(items)
        val reconciled = withContext(Dispatchers.Default, SummaryWorker(snapshot, null)) as List<SessionEntry>
        if (reconciled.isEmpty()) return
        // The group is read again after the suspension. Only reconciled items still present in it
        // are added back and marked active.
        val currentGroup = store.findGroup(key) ?: return
        val currentItems = currentGroup.items ?: return
        if (!batchingEnabled) return
        for (item in reconciled) {
            if (item in currentItems) {
                val ngKey = item.appKey
                val existing = notificationStore.groups[ngKey]
                if (existing != null) {
                    existing.add(item)
                } else {
                    val handler = notificationStore.handler
                    notificationStore.groups[ngKey] = NotificationGroup(item, ngKey, handler, notificationStore)
                }
                sessionTracker.updateActive(item, true)
            }
        }
    }

    fun applyRank(reason: Int, entry: SessionEntry) {
        // The first reason wins: later calls keep the original reason and timestamp but still
        // launch processing.
        if (entry.dismissReason == null) {
            entry.dismissReason = reason
            entry.rankedAt = System.currentTimeMillis()
        }
        // Launched on scope, so processing finishes after this method has returned.
        scope.launch { entry.processNotification(this@NotificationListener) }
    }

    override fun onActiveSessionsChanged(list: List<MediaController>?) {
        if (FeatureFlags.callbacksOnMainThread) {
            // On the inline path a null list becomes empty; the posted SessionsTask receives the
            // list unchanged.
            sessionTracker.onSessionsChanged(list ?: emptyList<MediaController>())
            return
        }
        mainHandler.post(SessionsTask(5, this, list))
    }

    override fun onCreate() {
        super.onCreate()
        // All setup happens inline here. Otherwise it is deferred to the main thread as a
        // LifecycleTask.
        if (FeatureFlags.callbacksOnMainThread) {
            val context = applicationContext
            LauncherApplication.attach(context)
            preferences.registerOnSharedPreferenceChangeListener(this)
            sessionTracker = MediaSessionTracker(this, mainHandler)
            val registry = listenerRegistry
            registry.addListener(this)
            // connectedScope must be set here before updateSummaryState or onFeedChanged read it.
            connectedScope = registry.trashNode
            appSettings.preferences.addListener(this)
        } else {
            mainHandler.post(LifecycleTask(this, 0))
        }
    }

    override fun onDestroy() {
        if (FeatureFlags.callbacksOnMainThread) {
            // Unbinding is requested only while connected, and a RuntimeException from it is
            // ignored.
            if (connected) {
                try {
                    LocaleListHelper.requestUnbind(this)
                } catch (ignored: RuntimeException) {
                }
            }
        }
        super.onDestroy()
        if (FeatureFlags.callbacksOnMainThread) {
            preferences.unregisterOnSharedPreferenceChangeListener(this)
            // Released with false here, whereas updateSummaryState releases with true when
            // disabling.
            summaryBatcher?.release(false)
            summaryBatcher = null
            listenerRegistry.removeListener(this)
            appSettings.preferences.removeListener(this)
            listenerRef = null
        } else {
            mainHandler.post(LifecycleTask(this, 1))
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        if (FeatureFlags.callbacksOnMainThread) {
            // Publishes this instance through a static weak reference and marks it connected. That
            // must happen before loadActiveNotifications, because handlePosted only enqueues while
            // connected.
            listenerRef = WeakReference(this)
            connected = true
            sessionTracker.registerSessionListener()
            loadActiveNotifications()
            val batcher = batchHolder
            if (batcher != null) {
                // Each stored group is replayed to the rank listeners with the flag true, and then
                // every active listener is told of the change, again from last to first.
                batcher.inactive = true
                for ((key, group) in notificationStore) {
                    val summaryListeners = batcher.updateListeners.items
                    if (summaryListeners.isNotEmpty()) {
                        var j = summaryListeners.size - 1
                        if (j >= 0) {
                            while (true) {
                                val prev = j - 1
                                (summaryListeners[j] as RankListener).onDotChanged(key, group, true)
                                if (prev < 0) break
                                j = prev
                            }
                        }
                    }
                }
                val activeListeners = batcher.activeListeners.items
                if (activeListeners.isNotEmpty()) {
                    var j = activeListeners.size - 1
                    if (j >= 0) {
                        while (true) {
                            val prev = j - 1
                            (activeListeners[j] as BackupAgent).onListenerChanged()
                            if (prev < 0) break
                            j = prev
                        }
                    }
                }
                // Attaching afterwards also delivers any dirty groups, pending tracker state and
                // cached ranking.
                attachBatcher(batcher)
            }
            // Summary state is checked again now that the store is loaded, without logging.
            updateSummaryState(false)
        } else {
            mainHandler.post(LifecycleTask(this, 2))
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        if (FeatureFlags.callbacksOnMainThread) {
            listenerRef = null
            connected = false
            // Stored notifications are dropped and the tracker is detached from the session
            // manager and publishes null.
            notificationStore.clear()
            val tracker = sessionTracker
            tracker.sessionManager?.removeOnActiveSessionsChangedListener(tracker.listener)
            tracker.activeSession = null
            tracker.publish(null)
            tracker.controllers = emptyList<MediaController>()
        } else {
            mainHandler.post(LifecycleTask(this, 3))
        }
    }

    override fun onNotificationPosted(sbn: android.service.notification.StatusBarNotification?) {
        if (sbn == null) return
        if (FeatureFlags.callbacksOnMainThread) {
            // Without a map, the cached latestRanking decides whether the notification is kept.
            handlePosted(sbn, null)
        } else {
            mainHandler.post(NotificationTask(this, sbn, null, 2, false))
        }
    }

    override fun onNotificationPosted(sbn: android.service.notification.StatusBarNotification?, rankingMap: RankingMap?) {
        if (sbn == null) return
        if (FeatureFlags.callbacksOnMainThread) {
            handlePosted(sbn, rankingMap)
        } else {
            mainHandler.post(NotificationTask(this, sbn, rankingMap, 2, false))
        }
    }

    override fun onNotificationRankingUpdate(rankingMap: RankingMap?) {
        super.onNotificationRankingUpdate(rankingMap)
        if (rankingMap == null) return
        // The inline branch caches the map and marks it dirty. It flushes only when a dots
        // controller is held; otherwise attachBatcher flushes later.
        if (!FeatureFlags.callbacksOnMainThread) {
            mainHandler.post(RankingTask(7, this, rankingMap))
            return
        }
        latestRanking = rankingMap
        rankingDirty = true
        if (batchHolder != null) {
            flushRankingUpdates()
        }
    }

    override fun onNotificationRemoved(sbn: android.service.notification.StatusBarNotification?) {
        // No reason is passed, so the entry is removed without applying a rank.
        handleRemoved(sbn, null)
    }

    override fun onNotificationRemoved(sbn: android.service.notification.StatusBarNotification?, rankingMap: RankingMap?) {
        handleRemoved(sbn, null)
    }

    override fun onNotificationRemoved(sbn: android.service.notification.StatusBarNotification?, rankingMap: RankingMap?, i: Int) {
        // Only this overload forwards the framework's removal reason.
        handleRemoved(sbn, i)
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        // Only the two batching keys re-evaluate summary state, and that change is logged.
        if (key == "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED" || key == "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS") {
            updateSummaryState(true)
        }
    }

    fun updateSummaryState(logEvent: Boolean) {
        if (!FeatureFlags.notificationSummarySupported) return
        val batchingEnabled = preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false)
        // Summaries need the preference on and the remote value not false, plus the
        // POST_NOTIFICATIONS permission when the flag requires it.
        val batchEnabled = batchingEnabled && remoteConfigProvider.getBoolean("allow_notification_summary") != false && (!FeatureFlags.notificationPermissionRequired || appSettings.checkPermission("android.permission.POST_NOTIFICATIONS"))
        if (batchEnabled) {
            val prefs = preferences
            val shouldEnable = prefs.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false)
            val source = connectedScope
            val isEmpty = source.items.isEmpty()
            // Summaries stay on if silent batching is enabled or connectedScope has items. An
            // existing batcher is kept, and only a new one logs the enable event.
            if (shouldEnable || !isEmpty) {
                if (summaryBatcher == null) {
                    val factory = summaryFactory
                    summaryBatcher = NotificationBatcher(this, logEvent, factory.preferences, factory.scope, factory.taskExecutor, factory.userProfileCache, factory.itemData, factory.listenerRegistry, factory.channelHolder, factory.authService, factory.context, factory.sourceHolder, factory.summaryHelper)
                    if (logEvent) {
                        ActionDispatcher.dispatch(analytics, "notification_summary_enabled")
                    }
                }
                return
            }
        }
        // Every path that did not return above ends here and tears down any existing batcher.
        val batcher = summaryBatcher
        if (batcher != null) {
            batcher.release(true)
            if (logEvent) {
                ActionDispatcher.dispatch(analytics, "notification_summary_disabled")
            }
            summaryBatcher = null
        }
    }

    fun handleRemoved(sbn: android.service.notification.StatusBarNotification?, reason: Int?) {
        if (sbn == null) return
        if (!FeatureFlags.callbacksOnMainThread) {
            mainHandler.post(NotificationTask(this, sbn, reason, 3, false))
            return
        }
        // Removals arriving while disconnected, or for notifications not in the store, are
        // ignored.
        if (!connected) return
        val entry = findEntry(this, sbn) ?: return
        dispatchRemoval(entry, reason)
    }

    fun handlePosted(sbn: android.service.notification.StatusBarNotification, rankingMap: RankingMap?) {
        // A map supplied with the post replaces the cache for later lookups.
        if (rankingMap != null) {
            latestRanking = rankingMap
        }
        val map = latestRanking
        val r = ranking
        // A notification with no ranking in the map is dropped without being stored.
        if (map == null || !map.getRanking(sbn.key, r)) return
        val rn = RankedNotification(sbn, r)
        val entry = SessionEntry(applicationContext, sbn, rn, 24)
        // The entry is built even while disconnected but stored only when connected.
        if (connected) {
            enqueueEntry(entry)
        }
    }

    companion object {
        @JvmField
        var listenerRef: WeakReference<NotificationListener>? = null

        @JvmField
        var batchHolder: NotificationDotsController? = null

        @JvmStatic
        fun findEntry(listener: NotificationListener, sbn: StatusBarNotification): SessionEntry? {
            // The group is found by package and user; the entry is then matched by notification
            // key.
            val key = GroupKey(sbn.packageName, sbn.user)
            val store = listener.notificationStore
            val group = store.findGroup(key) ?: return null
            val sbnKey = sbn.key
            // The cached hash is compared first, so the string comparison runs only on candidates
            // whose hash matches.
            val hash = sbnKey.hashCode()
            for (entry in group.items) {
                if (entry.keyHash == hash && entry.sbn.key == sbnKey) {
                    return entry
                }
            }
            return null
        }
    }
}
