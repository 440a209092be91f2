/*
 * Gathers recent notifications, groups them by package and channel, formats one text line per
 * group, and launches a publisher with the finished text. It also sends the user to the system's
 * notification-access screen, or to a dialog if the listener is reported broken. The digest needs
 * a running NotificationListener instance, because both its store and its batcher are read from
 * it. Before Android R, access requests first go through the prompt in checkAccessGranted.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the notification digest and leads the user to the notification access settings.
 */
class NotificationHelper(
    stateHolder: Cache,
    scope: CoroutineScopeHolder,
    store: Dispatcher,
    database: Database,
    prefs: UserProfileCache,
    context: Context,
    helper: ErrorReporter,
    provider: ItemProvider,
    channel: ChannelHolder
) {

    /**
     * Each constructor parameter is kept in a public property of the same name, and the methods
     * below read these properties.
     */
    val stateHolder: Cache = stateHolder
    val scope: CoroutineScopeHolder = scope
    val store: Dispatcher = store
    val database: Database = database
    val prefs: UserProfileCache = prefs
    val context: Context = context
    val helper: ErrorReporter = helper
    val provider: ItemProvider = provider
    val channel: ChannelHolder = channel

    fun start() {
        // Launches the action on scope and returns without waiting for it.
        scope.launch(
            RefreshAction(this, 2)
        )
    }

    /**
     * Lists the notifications of the last two weeks, grouped by package and channel,
     * and hands the resulting text on for display.
     */
    suspend fun buildDigest(labels: LabelProvider) {
        val now = System.currentTimeMillis()
        // two weeks
        val limitTime = now - (2L * 7L * 24L * 3600L * 1000L)
        val listener = NotificationListener.getInstance()
        // With no listener instance, the method returns before reading the database, and no digest
        // is launched.
        if (listener == null) {
            return
        }
        val batcher = listener.summaryBatcher
        val store = listener.notificationStore
        val storeItems = store.activeEntries()
        val list = withContext(Dispatchers.IO) {
            database.getNotificationsSince(limitTime)
        }
        // Active entries come first, so inside each group they come before database rows and are
        // preferred by firstOrNull below.
        val entries = storeItems + list
        val received = StringBuilder()
        val itemsByPkg = java.util.LinkedHashMap<String, MutableList<NotificationEntry>>()
        for (element in entries) {
            val pkg = element.packageName
            val channel = element.channelId
            // Package and channel are joined by a space; for example, package a.b and channel chat
            // give the key "a.b chat".
            val key = "$pkg $channel"
            val groupItems = itemsByPkg.getOrPut(key) { ArrayList() }
            groupItems.add(element)
        }
        // Groups keep insertion order, and sortedWith is stable, so groups the comparator ranks
        // equal keep that order.
        val allGroups = java.util.ArrayList(itemsByPkg.values)
        val grouped = allGroups.sortedWith(SortComparator(24))
        for (entry in grouped) {
            // prefer an entry that is not silent
            val shownItem = entry.firstOrNull { item -> item.isSilent.not() }
                ?: entry.first()
            val groupKey = shownItem.groupKey(prefs)
            val title = withContext(Dispatchers.IO) {
                labels.getLabel(groupKey)
            }
            // For a group of 3 entries labelled Mail, whose shown item has title Inbox and count
            // 5, the line so far reads "3x Mail/Inbox (5)".
            received.append(entry.size).append("x ").append(title)
            val shownItemTitle = shownItem.title
            if (shownItemTitle != title) {
                received.append("/").append(shownItemTitle)
            }
            received.append(' ')
                .append('(').append(shownItem.count).append(')')
            if (shownItem.isGroup) {
                received.append("\ud83d\udc6a")
            }
            val priority = shownItem.priority
            // Priority 3 or higher adds one marker, and exactly 4 adds a second one.
            if (priority >= 3) {
                received.append("\ud83d\udd14")
                if (priority == 4) {
                    received.append("\ud83c\udf89")
                }
            }
            val vote = shownItem.vote
            if (vote == -1) {
                received.append("\ud83d\udc4e")
            } else if (vote == 1) {
                received.append("\ud83d\udc4d")
            }
            // The batcher can be absent, and then this marker is skipped.
            if (batcher != null && batcher.shouldBatch(shownItem)) {
                received.append("\ud83d\udca4")
            }
            received.append('\n')
        }
        // Publishing happens once, after all groups are written; with no entries the text is
        // empty.
        scope.launch(
            DigestPublisher(4, received)
        )
    }

    /**
     * Opens the system settings screen where the user can grant notification access,
     * or explains that the listener is broken.
     */
    suspend fun requestNotificationAccess() {
        // Only before R must the prompt end positively; from R on, the prompt is skipped.
        if (!Versions.isAtLeastR) {
            if (!checkAccessGranted()) {
                return
            }
        }
        // The cast throws ClassCastException if stateHolder is not a CacheImpl.
        val broken = (stateHolder as CacheImpl).isListenerBroken()
        if (broken) {
            InfoDialog.show(
                context,
                scope,
                R.string.dialog_notifications_broken_title,
                R.string.dialog_notifications_broken_text_explanation,
                BrokenDialogAction(false, this, 1)
            )
            return
        }
        val proceed = AccessRequest.NOTIFICATION_LISTENER.request(context, scope, channel)
        if (proceed) {
            val settingsContext = (stateHolder as CacheImpl).context
            val component = ComponentName(settingsContext, NotificationListener::class.java).flattenToString()
            val detailSettings = Versions.isAtLeastR
            // R and later open the per-component detail screen with the component extra; earlier
            // versions open the list screen and pass highlight arguments instead.
            val action = if (detailSettings) "android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS"
                else "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"
            val intent = Intent(action)
            intent.addFlags(268468224)
            intent.addFlags(16384)
            if (detailSettings) {
                intent.putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", component)
            } else {
                SettingsIntents.putHighlightArgs(intent, component)
            }
            ActivityStarter.start(intent, settingsContext, null)
        }
    }

    /**
     * Shows the access prompt.
     *
     * @return `true` if the prompt ended with a positive answer.
     */
    suspend fun checkAccessGranted(): Boolean {
        val state = scope.await(
            RefreshAction(this, 3)
        )
        // Only SignValue.POSITIVE counts as granted; any other result gives false.
        return state == SignValue.POSITIVE
    }
}
