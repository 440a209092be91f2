package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pins and unpins app shortcuts through LauncherApps (the tracker bound under ActionsHelper) and
 * reaches the shortcut table and the item store for the shortcut features. Bound under Theme2
 * (ComponentFactory3 kind 17).
 */
class ShortcutPinManager(
    private val scope: CoroutineScope,
    private val preferences: SharedPreferences,
    private val appListManager: TaskExecutor,
    @JvmField val dispatchers: Badges,
    @JvmField val io: ShortcutDatabase,
    private val activityLauncher: ActivityLauncher,
    private val defaultLauncherTracker: Badges2,
    @JvmField val userProfiles: UserProfileCache,
    @JvmField val launcherApps: ActionsHelper,
    private val searchState: Sensors,
    private val marker: EmptyMarker7,
    private val itemFactory: ItemFactory,
    private val dispatchService: DispatchService,
    private val widgetHost: WidgetHost,
    private val configLogger: ConfigLoggerPair,
    private val clockProvider: ClockProvider,
    private val favorites: Favorites,
    private val migrationService: MigrationService,
    @JvmField val pinnedRegistry: AppComponents,
    private val packSource: PackSource,
    private val dataSource: DataSource,
    private val labelProvider: Marker11,
    private val systemEvents: Folder,
    private val workRequestConfig: WorkRequestConfig,
) : Theme2 {

    /**
     * Adds the shortcut to, or removes it from, the pinned shortcuts of its package and user;
     * failures of the platform call come out as NougatShortcutOpException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun changeShortcutPinnedState(shortcut: ShortcutAction2, pinned: Boolean) {
        withContext(
            Dispatchers.IO,
            PinnedShortcutUpdater(this, shortcut.info, shortcut, pinned, null) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object
}
