package app.launcher
import kotlinx.coroutines.CoroutineScope

import android.content.SharedPreferences
import android.database.sqlite.SQLiteException

import dralalio.launcher.R

class UsageBreakerController(
    usageMonitor: UsageMonitor,
    preferences: SharedPreferences,
    @JvmField val host: CoroutineScopeHolder,
    val coroutineScope: Counter,
    val breakerFactory: UsageBreakerFactory,
    val usagePermission: UsageBreaker,
    val settingsItem: AppSettings,
    val notifier: UsageBreakerNotifier,
    val messageCenter: MessageCenter,
    val appScope: CoroutineScope,
    @JvmField val appSettings: IconHost,
    val breakerState: RulesService,
    val screenStack: ScreenStackController,
    val breakerCallbacks: ListenerRegistry,
    val eventDao: ActivityDao,
    val monitoredApps: Badge2,
) : Marker17, BatchStateListener, ItemProvider, SharedPreferences.OnSharedPreferenceChangeListener, OnboardingLifecycle {

    @JvmField var activeBreaker: UsageBreakerController2? = null

    @JvmField val breakerConfig: MonitorEvent = usageMonitor.state

    init {
        // Listeners are registered only when the flag is on; the callbacks below check the flag
        // because they should be unreachable otherwise.
        if (BuildFlags.enabled) {
            usageMonitor.addListener(this)
            appSettings.listeners.add(this)
            preferences.registerOnSharedPreferenceChangeListener(this)
            // Brings the breaker into line with the starting state instead of waiting for the
            // first change event.
            syncBreaker()
        }
    }

    fun syncBreaker() {
        val active = activeBreaker
        // All three conditions must hold; an empty monitored-app list alone is enough to turn the
        // breaker off.
        val shouldBeActive =
            usagePermission.isUsageBreakerEnabled && breakerConfig.monitoredApps.isNotEmpty() && appSettings.state.isActive

        // Acts only when the current state differs from the wanted one, so repeated calls never
        // build a second instance or destroy an absent one.
        if ((active != null) != shouldBeActive) {
            activeBreaker =
                if (shouldBeActive) {
                    UsageBreakerController2(
                        this,
                        breakerFactory.usageEvents,
                        breakerFactory.packageWatcher,
                        breakerFactory.appScope,
                        breakerFactory.usageMonitor,
                        breakerFactory.usagePermission,
                        breakerFactory.screenTracker,
                        breakerFactory.breakerStore,
                    )
                } else {
                    // Destroyed before the reference is cleared, so the old instance is never
                    // dropped while still live.
                    active?.destroy()
                    null
                }
        }
    }

    override fun accept(addedPackageNames: Set<*>, removedPackageNames: Set<*>, changedPackageNames: Set<*>) {
    }

    override fun onFeedChanged(
        usageData: AppListNode,
        appsMissingAccess: List<*>,
        addedTargets: List<*>,
        changedTargets: List<*>,
        removedTargets: List<*>,
        isCurrentPackageInvalid: Boolean,
        hasAppSpecificAccess: Boolean,
    ) {
        check(BuildFlags.enabled)
        syncBreaker()
    }

    override fun onUserStateChanged(event: ThemeEvent) {
        check(BuildFlags.enabled)
        syncBreaker()
    }

    override fun provide(
        message: BatchEvent,
        scope: ProviderCallback,
    ): BatchActionResult {
        require(message == BatchEvent.USAGE_BREAKER_NO_USAGE_PERMISSION)
        val action = SwitchFunction(7, this)
        return Ads.create(
            scope.ads,
            scope,
            R.string.usage_breaker_no_usage_access,
            null,
            0,
            R.drawable.ic_ip_act_alert,
            action,
            220,
        )
    }

    override fun accepts(message: BatchEvent): Boolean {
        require(message == BatchEvent.USAGE_BREAKER_NO_USAGE_PERMISSION)
        // The prompt is needed only while the breaker is switched on but the settings item is not
        // enabled.
        return !settingsItem.isReady() && usagePermission.isUsageBreakerEnabled
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        // Only this one preference key triggers a resync; changes to any other key are ignored.
        if (key == "dralalio.launcher.key.ENABLE_USAGE_BREAKER") {
            check(BuildFlags.enabled)
            syncBreaker()
        }
    }

    suspend fun recordUsageTime(usageTarget: UsageTarget) {
        val usageTime = DateUtils.elapsedSince(usageTarget.timestamp)
        // Start time is back-dated from now by the elapsed time, e.g. 90000 ms elapsed gives a
        // start 90 seconds ago.
        val startTime = System.currentTimeMillis() - usageTime
        val blocked = 8
        val event = ActivityEntity(blocked, coroutineScope.offset, 0, startTime, usageTime)
        try {
            eventDao.insert(event)
        } catch (t: SQLiteException) {
            // A failed insert is skipped.
        }
    }

    suspend fun runBreakCheck(usageTarget: UsageTarget, skipBreaker: Boolean) {
        // The notification is shown first, whether or not usage time is recorded afterwards.
        notifier.showNotification(usageTarget, skipBreaker)
        // Usage time is recorded only for skipped breaks, and never while the debug breaker is on.
        if (skipBreaker && !usagePermission.debugUsageBreaker) {
            recordUsageTime(usageTarget)
        }
    }
}
