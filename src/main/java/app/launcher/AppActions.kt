/*
 * Launches, uninstalls and tracks launcher items, and keeps a private-space visibility flag in
 * sync with the profile settings it writes. A successful launch records the item in `item` and
 * logs analytics. `setHidePrivateSpace` later reads that same `item`, so it needs at least one
 * launch through `startAppFromView` first, or the lateinit access throws. Profile events only
 * update `settingsStore`, while launches and settings changes run on the injected coroutine
 * scopes.
 */
package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class AppActions(
    private val context: Context,
    private val scope: CoroutineScope,
    preferences: SharedPreferences,
    private val eventFlow: CoroutineScopeHolder,
    private val launcherHost: Analytics,
    private val repository: AppStateRepo,
    private val analytics: LaunchAnalytics,
    private val actionHandler: ActionHandler,
    private val mainActivityLauncher: MainActivityLauncher,
    private val errorReporter: ErrorReporter,
    private val settingsStore: Sensors,
    private val iconCache: WidgetController,
    private val appInfoProvider: UserProfileCache,
    private val actionsHelper: ActionsHelper,
    private val coroutineRunner: Animations,
    private val pageRouter: Orientation,
    private val settingsHolder: ConfigMarker,
    private val dialogHost: DialogHost,
    eventSource: EventSource,
    internal val timeSource: PermissionChecker,
    private val logger: MorningModeManager,
    delayHost: DelayHost,
    private val lazyBinding: LazyValue
) : AppActionsListener {
    /**
     * Built once at construction from `delayHost` and the same `scope` used for the settings
     * writes.
     */
    private val delayScheduler = DelayScheduler(delayHost, scope)

    /**
     * Persisted through the preferences delegate under this key and read back as false until first
     * written; `setHidePrivateSpace` is its only writer here.
     */
    private var shouldHidePrivateSpace: Boolean by preferences.preference(
        "dralalio.launcher.key.HIDE_PRIVATE_SPACE",
        false
    )

    /**
     * Set on each successful launch in `logAppLaunch`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var item: ItemInfo

    private suspend fun observeEvents() {
        eventFlow.handleEvent<ProfilesChanged> {
            // The flag is set when no visible Work-profile apps remain, so it is the negation of
            // `hasVisibleApps`.
            settingsStore[keyHidePrivateSpace] = !repository.hasVisibleApps(
                iconCache,
                appInfoProvider,
                ProfileType.Work
            )
        }

        eventFlow.handleEvent<ProfileVisibilityChanged> {
            // Visibility events for other profiles are ignored; only Work copies `visible`
            // straight into the setting.
            if (it.profile == ProfileType.Work) {
                settingsStore[keyHidePrivateSpace] = it.visible
            }
        }
    }

    private suspend fun scheduleAfterDelay(item: ItemInfo, idle: IdleCheck): Boolean {
        // Returns true only when the scheduler answers `SignValue.POSITIVE`. The duration is
        // truncated to whole minutes, so 90 seconds elapsed gives 1.
        return eventFlow.scheduleAction(
            ScheduledAction(
                item.title,
                item,
                duration = idle.dockHost.elapsedSince(
                    ElapsedTime(
                        idle.timeout,
                        System.currentTimeMillis()
                    )
                ).inWholeMinutes.toInt()
            )
        ) == SignValue.POSITIVE
    }

    suspend fun uninstall(item: ItemInfo) {
        // Any item that is neither a component nor a shortcut throws `SwitchCaseException` instead
        // of being silently skipped.
        when (item) {
            is ComponentIcon -> uninstallApp(item.packageInfo)
            is ShortcutIcon -> actionHandler.uninstall(item)
            else -> throw SwitchCaseException(item)
        }
    }

    fun setHidePrivateSpace(value: Boolean?, type: ProfileType) {
        scope.launch {
            // The two steps are chained, so settings are applied only after `setHiddenApp`
            // succeeds. A failure at either step goes to `errorReporter`, and then the local flag
            // is left unchanged.
            settingsHolder.setHiddenApp(item.user, value).onSuccess {
                settingsHolder.applySettings(
                    item.user.number.takeIf { type != ProfileType.Work } ?: 0
                ).onSuccess {
                    // A null `value` stores false, so only an explicit true hides the private
                    // space.
                    shouldHidePrivateSpace = value == true
                    mainActivityLauncher.settingsChanged()
                }.onFailure {
                    errorReporter.handle(null, it)
                }
            }.onFailure {
                errorReporter.handle(null, it)
            }
        }
    }

    fun uninstallApp(app: PackageInfoSource) {
        // Kept separate from the first intent because the fallback needs the plain package URI
        // without the class fragment.
        val uri = Uri.parse("package:" + app.component.packageName)

        try {
            // `setData` replaces the constructor URI with `package:<name>#<class>`, and
            // `EXTRA_USER` targets the item's own profile.
            context.startActivity(
                Intent(
                    Intent.ACTION_DELETE,
                    uri
                ).setData(
                    Uri.fromParts(
                        "package",
                        app.component.packageName,
                        app.component.className
                    )
                ).putExtra(
                    Intent.EXTRA_USER, app.user
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )

            // Returning here keeps the fallback intent from also starting after the first one
            // succeeds.
            return
        } catch (e: ActivityNotFoundException) {}

        // Fall back to the older uninstall action when ACTION_DELETE is not handled
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_UNINSTALL_PACKAGE,
                    uri
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            errorReporter.handle(null, e)
        }
    }

    private fun logAppLaunch(
        previousScreen: HomeScreenMode,
        app: ItemInfo,
        itemViewType: ItemViewType,
        page: Int
    ) {
        item = app
        val now = System.currentTimeMillis()
        val isSpecial = itemViewType is SpecialItemViewType
        val isAction = itemViewType is ActionItemViewType
        val isController = itemViewType is Resolution
        // `is Resolution` smart-casts `itemViewType`, so `type` is read only for that kind and
        // `isButton` is false for all other view types.
        val isButton = isController && itemViewType.type == 14

        // Open events are logged at most once a minute per item
        if (now >= app.updatedAt) {
            // For example, a launch at now=1000 sets the next allowed time to 61000. A second
            // launch at 30000 then skips these counters but still reaches `logAppLaunched`.
            app.updatedAt = now + 60.seconds.inWholeMilliseconds
            val isMedia = isController && itemViewType.type == 11

            analytics.dispatcher.run {
                if (isAction) {
                    logEvent("open_action_item")
                }
                if (isMedia) {
                    logEvent("open_media_section_item")
                }
                if (isController) {
                    logEvent("open_item")
                }
            }
        }

        // Runs on every launch regardless of the one-minute throttle, and receives the same `now`
        // used for it.
        analytics.scope.launch {
            analytics.logAppLaunched(
                previousScreen,
                isAction,
                isSpecial,
                isButton,
                page,
                app,
                now
            )
        }
    }

    override fun startAppFromView(
        app: ComponentIcon,
        v: View?,
        viewType: ItemViewType,
        bundle: Bundle?,
        page: Int
    ) {
        try {
            // Read before starting the activity, so the logged screen is the one the user launched
            // from.
            val previousScreen = lazyBinding.value.currentScreen

            if (app.isIntentBased) {
                app.intentProvider.value.apply {
                    sourceBounds = v?.getScreenBounds()
                }.also {
                    context.startActivity(it, bundle)
                }
            } else {
                val packageInfo = app.packageInfo
                launcherHost.appsProvider.launcherApps.startMainActivity(
                    packageInfo.component,
                    packageInfo.user,
                    v?.getScreenBounds(),
                    bundle
                )
            }

            // Reached only when the start call did not throw, so failed launches are never logged
            // or stored in `item`.
            logAppLaunch(previousScreen, app, viewType, page)
        } catch (e: Exception) {
            // An installed app, or a launch with no source view, gets the toast. Otherwise the
            // failure is passed to `repository.reportFailure`.
            if (app.isInstalled || v == null) Toast.makeText(
                context,
                R.string.error_app_not_available,
                Toast.LENGTH_SHORT
            ).show()
            else repository.reportFailure(app)
        }
    }
}
