/*
 * Turns the launcher's saved floating-action-button settings and the currently pinned item into a
 * FabIcon, which holds a drawable, a content description, a position and an accessibility flag. On
 * construction the view model starts two coroutines in the supplied scope and registers itself
 * with the font host's registry as a CacheClearable. loadFabState reads preferences, takes the
 * item from the pinned feed and passes it to resolveFabItem. It may then swap in a badge icon.
 * onCleared releases whatever handle is held in activeHandle.
 */
package app.launcher

import app.ProductRepository
import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class FabIconViewModel(
    private val mainDispatcher: HomeWidgetsFragment,
    private val ioDispatcher: HomeWidgetsFragment,
    private val viewModelScope: CoroutineScope,
    private val repository: AuthService,
    private val appRepository: BroadcastHandler,
    private val launcherRepository: Repository,
    private val iconProvider: Executor2,
    private val controllerRef: ControllerRef,
    private val context: Context,
    private val preferences: SharedPreferences,
    private val fabInteractor: FabStateHolder,
    private val taskExecutor: TaskExecutor,
    private val searchState: EmptyMarker7,
    private val dataStore: ProductRepository,
    private val cacheManager: CacheManager,
    private val foldersProvider: AppList,
    private val badgeProvider: ActivityLauncher,
    private val dataCache: Analytics3,
    private val eventBus: RemoteConfig,
    private val iconMapper: CacheResolver,
    fontHost: FontHost,
) : CacheClearable {

    var enabled: Boolean = false
    /**
     * Holds a resource that onCleared releases and then drops, so one handle is released at most
     * once.
     */
    var activeHandle: ArcadeConfig? = null
    var iconState: Job? = null

    private val compositeDisposable: Any = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(3))

    /**
     * Both collectors are launched before registration, so they may already be running by the time
     * this object can receive onCleared.
     */
    init {
        startObserving()
        CoroutineLauncher.launch(viewModelScope, observeFabState(this))
        fontHost.getRegistry().register(this)
    }

    companion object {
        /**
         * Builds the FAB icon from the saved FAB settings; null while the Google button is turned off.
         */
        suspend fun loadFabState(viewModel: FabIconViewModel): FabIcon? {
            // If the preference has never been written, it counts as off, and no icon is produced.
            if (!viewModel.preferences.getBoolean("dralalio.launcher.key.GOOGLE_BUTTON", false)) {
                return null
            }
            val selected = viewModel.taskExecutor.pinnedFeed.childNodes.let { children ->
                AppPreferences.getItem(children) as ItemInfo?
            }
            val iconType = viewModel.preferences.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 1)
            val base = viewModel.resolveFabItem(selected, viewModel.iconProvider.isWide())
            // Type 1 always keeps the item icon. Any other type only takes effect while the search
            // state reports the badge as visible.
            val showBadge = iconType != 1 && viewModel.searchState.state.isBadgeVisible

            // For example, type 2 with a visible badge shows the launcher's own app icon but keeps
            // the pinned item's description. Type 3 with a visible badge throws, and type 3 with a
            // hidden badge returns the plain item icon.
            return if (!showBadge) base else when (iconType) {
                2 -> FabIcon(
                    iconRes = R.drawable.ic_ip_app_dralalio_launcher,
                    position = 1,
                    contentDescription = base.contentDescription,
                    accessibilityRequired = true,
                )
                else -> throw SwitchCaseException(iconType)
            }
        }
    }

    /**
     * Picks a drawable and description by the runtime type of the item, tested in this order.
     * Every branch returns position 1 with accessibilityRequired set.
     */
    suspend fun resolveFabItem(item: ItemInfo?, wide: Boolean): FabIcon = when {
        item == null -> FabIcon(
            iconRes = R.drawable.ic_ip_act_add,
            position = 1,
            contentDescription = null,
            accessibilityRequired = true,
        )
        // Quick action type 1 is the search action. Its drawable depends on the wide flag from the
        // icon provider, and its description is the search hint string.
        item is QuickActionItem -> if (item.type == 1) {
            FabIcon(
                iconRes = if (wide) R.drawable.ic_ip_app_ninja_sesame_app_edge else R.drawable.ic_ip_act_search,
                position = 1,
                contentDescription = context.getString(R.string.search_apps_hint),
                accessibilityRequired = true,
            )
        } else {
            FabIcon(
                iconRes = ActionIcons.iconFor(item.type),
                position = 1,
                contentDescription = ActionIcons.labelFor(context, item.type),
                accessibilityRequired = true,
            )
        }
        // When the mapper has no drawable for this component, the generic launch icon is used
        // instead.
        item is ComponentIcon -> FabIcon(
            iconRes = iconMapper.resolve(item) ?: R.drawable.ic_ip_act_launch,
            position = 1,
            contentDescription = item.title,
            accessibilityRequired = true,
        )
        // A view action shows the folder icon whatever its actionType is, because this check runs
        // before the actionType branch.
        item is ShortcutAction2 -> {
            val iconRes = when {
                item.isViewAction() -> R.drawable.ic_ip_act_folder
                else -> when (item.actionType) {
                    2 -> R.drawable.ic_ip_app_ninja_sesame_app_edge
                    else -> iconMapper.resolve(item) ?: R.drawable.ic_ip_act_link_diagonal
                }
            }
            FabIcon(
                iconRes = iconRes,
                position = 1,
                contentDescription = item.title,
                accessibilityRequired = true,
            )
        }
        else -> FabIcon(
            iconRes = R.drawable.ic_ip_act_link_diagonal,
            position = 1,
            contentDescription = item.title,
            accessibilityRequired = true,
        )
    }

    override fun onCleared() {
        // The field is cleared before release, so a repeated call finds null and does nothing.
        val disposable = activeHandle
        activeHandle = null

        if (disposable != null) disposable.getResource().release()
    }

    /**
     * Also called from init. A second call launches another collector in the same scope.
     */
    fun startObserving() {
        CoroutineLauncher.launch(viewModelScope, collectFabState(this))
    }
}
