/*
 * Runs a small state machine over the usage-break state: Inactive, Active, or Cooldown wrapping
 * the state it interrupted. The constructor picks a start state, collects the ids of the monitored
 * list, and registers this object with five listener sources. Usage events reset the state to
 * Active. Timer ticks either wrap the state in Cooldown or unwrap it again. Every change goes
 * through setUsageState, which cancels the previous job and then either launches a host callback
 * or refreshes the notification once per throttle.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UsageBreakerController2(
    private val host: UsageBreakerController,
    prefs: ColorPrefs,
    private val state: Rules,
    private val scope: CoroutineScope,
    private val usageSource: TaskExecutor,
    private val policy: Logs,
    private val monitors: BreakerRegistry,
    private val eventSink: Cache,
) : SnapshotListener, BatchStateListener, RankListener, LifecycleCallbacks {
    private var usageState: IconUtils
    private var breakerIds: Set<String>
    private var throttle: Throttle
    private var usageJob: Job? = null
    private var refreshJob: Job? = null

    /**
     * Holds the elapsed value from the last tick classified as 1. Ticks classified as 0 measure
     * the gap against it.
     */
    private var lastCheckTime: Long = 0L

    private val monitoredKey: ItemList
    private val component: EasterEggHost

    init {
        // The start state is Active only when the debug flag is set. Any screenState other than 1
        // then wraps it in Cooldown.
        usageState = if ((policy as UsageBreaker).debugUsageBreaker2) Active else Inactive
        if ((state as ScreenMonitor).screenState != 1) usageState = Cooldown(usageState)
        // Must be assigned before collectBreakerIds runs on the next line, because that method
        // maps over it.
        monitoredKey = (usageSource as DraftsStore).draftsNode
        breakerIds = collectBreakerIds()
        component = (prefs as PrefsStore).easterEggHost
        throttle = Throttle(System.currentTimeMillis())

        // Registration happens only after every field has been assigned.
        state.listeners.addListener(this)
        monitors.listeners.add(this)
        usageSource.addListener(this)
        (eventSink as EventCache).listeners.addListener(this)
        component.eventDispatcher.listeners.add(this)

        setUsageState(usageState)
        val enabled = (host.usageSource as UsageBreaker).isUsageBreakerEnabled2()
        host.breakerState.notifications.helper.notificationManager.cancel(null, 2)
        host.breakerState.notificationState.setVisible(NotificationType.USAGE_BREAKER, enabled)
    }

    fun collectBreakerIds(): Set<String> =
        monitoredKey.map { it.key }.toSet()

    /**
     * Does nothing while Inactive. From Active or any Cooldown it forces Active, which relaunches
     * host.onConfigChanged.
     */
    fun resetState() {
        if (usageState is Inactive) return
        usageState = Active
        setUsageState(usageState)
    }

    /**
     * Queries the window from the throttle's start to now. If the query fails, it reports the
     * missing permission and returns an empty bucket.
     */
    private suspend fun pollUsage(): Any {
        val range = MathUtils.computeWindow(throttle.startTime, System.currentTimeMillis())
        return (policy as UsageBreaker).queryUsageStats(range).getOrElse { e ->
            e as UnknownAppUseException
            host.eventSink.onEvent(BatchEvent.USAGE_BREAKER_NO_USAGE_PERMISSION, host)
            SessionBucket(0L, ActiveSession.NONE, ActiveSession.NONE)
        }
    }

override fun accept(first: Set<*>, second: Set<*>, third: Set<*>) = Unit
override fun onSnapshotChanged(update: SnapshotUpdate) = Unit
override fun onSnapshotLoaded(key: GroupKey, result: SnapshotResult, animateIfPending: Boolean) {  }
override fun onFeedChanged(items: AppListNode, firstList: List<*>, secondList: List<*>, thirdList: List<*>, fourthList: List<*>, firstFlag: Boolean, secondFlag: Boolean) {
        // Ids are rebuilt only when the changed list equals the monitored one.
        if (items == monitoredKey) breakerIds = collectBreakerIds()
    }
override fun onUsageEvent(eventType: Int, notification: SessionEntry) {
    // Resets on event type 1 for a monitored key, or on type 8 while Active.
    if ((breakerIds.contains(notification.key) && eventType == 1) || (eventType == 8 && usageState is Active)) {
        resetState()
    }
}
override fun onTimerTick(event: Int, timestamp: Long, elapsed: Long) {
        val current = usageState
        when (classify(event)) {
            0 -> {
                // 600000 ms = 10 minutes
                if (elapsed - lastCheckTime > 600000L) {
                    // With lastCheckTime 0 and elapsed 700000, the gap exceeds 600000. A fresh
                    // throttle then starts 300000 ms before this tick, and the early return skips
                    // the Cooldown unwrap below.
                    throttle = Throttle(timestamp - 300000L)
                    if (throttle.ready) {
                        throttle.ready = false
                        val enabled = (host.usageSource as UsageBreaker).isUsageBreakerEnabled2()
                        host.breakerState.notifications.helper.notificationManager.cancel(null, 2)
                        host.breakerState.notificationState.setVisible(NotificationType.USAGE_BREAKER, enabled)
                    }
                    resetState() ; return
                }
                // Within the ten-minute gap, a tick classified as 0 restores the interrupted
                // state.
                if (current is Cooldown) {
                    usageState = current.previous
                    setUsageState(usageState)
                }
            }
            // Repeated ticks classified as 1 nest Cooldowns, and each unwrap removes only one
            // layer.
            1 -> { usageState = Cooldown(current); setUsageState(usageState); lastCheckTime = elapsed }
            else -> throw NoWhenBranchMatchedException()
        }
    }
override fun canHandle(holder: NotificationActionHolder, text: CharSequence): Boolean = false
/**
 * Cancels any unfinished poll before launching another. The poll's result is discarded.
 */
override fun refreshIfDue() {
        if (throttle.ready) {
            refreshJob?.cancel()
            refreshJob = scope.launch { pollUsage() }
        }
    }
override fun onStop() { }

    fun setUsageState(newState: IconUtils) {
        // Cancelling first ensures that only the latest state's callback keeps running.
        usageJob?.cancel()
        usageJob = when (newState) {
            is Inactive -> scope.launch { host.onUsageChanged() }
            is Active -> scope.launch { host.onConfigChanged() }
            is Cooldown -> {
                // Cooldown launches nothing. Clearing ready limits the notification refresh to
                // once per throttle instance.
                if (throttle.ready) {
                    throttle.ready = false
                    val enabled = (host.usageSource as UsageBreaker).isUsageBreakerEnabled2()
                    host.breakerState.notifications.helper.notificationManager.cancel(null, 2)
                    host.breakerState.notificationState.setVisible(NotificationType.USAGE_BREAKER, enabled)
                }
                null
            }
        }
    }

    companion object {
        @JvmField
        val BREAK_DURATIONS = longArrayOf(5L, 10L, 20L, 30L, 45L, 60L, 90L, 120L, 180L, 240L)
    }
}
