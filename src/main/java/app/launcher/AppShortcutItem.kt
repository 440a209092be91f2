/*
 * Builds one app's option entry for a pop-up. At construction it works out whether the app counts
 * as a system app, an optional Sesame configuration entry, an optional per-app shortcuts toggle
 * and that toggle's starting state. loadShortcuts narrows the incoming shortcuts to those related
 * to the app, then sorts and trims them and merges them with a dispatched result. The mutable
 * isShortcutsEnabled flag is shared: init sets it, bindViewHolder reads it, setItemEnabled
 * overwrites it, and syncEnabledState compares it against the app's flags.
 */
package app.launcher

import dralalio.launcher.R
import ninja.sesame.lib.bridge.v1.SesameFrontend
import kotlinx.coroutines.CoroutineScope

class AppShortcutItem(
    appInfo: ItemInfo,
    environment: ItemEnvironment,
    request: ConstrainedRequest,
    shortcuts: List<ItemInfo>,
    itemBuilder: ItemMapper,
    itemProcessor: ItemSorter,
    effectApplier: EffectApplier,
    itemHost: ItemHost,
    scope: CoroutineScope,
    listener: TaskFactory2,
    sensors: Sensors,
) : ShortcutItemBase(environment, request, itemBuilder, itemProcessor, effectApplier, 108) {

    val appInfo: ItemInfo = appInfo
    val shortcuts: List<ItemInfo> = shortcuts
    val scope: CoroutineScope = scope
    val listener: TaskFactory2 = listener
    val isSystemApp: Boolean
    val sesameEditItem: SesameEditItem?
    val specificShortcuts: SpecificShortcutsItem?
    private val items: List<ContentItem>
    private var isShortcutsEnabled: Boolean = false

    init {
        val ctx = context
        val title = appInfo.title
        val editLabel = ctx.getString(R.string.pop_up_edit, title)

        // View actions count as system apps outright; for anything else the active state read from
        // the icon host decides.
        isSystemApp = if (appInfo is ShortcutAction2 && appInfo.isViewAction()) {
            true
        } else {
            (iconHost as DynamicSuspendBase).appState.active
        }

        val sesame = sensors as SesameSensors
        val ready = sesame.isReady

        // Sesame can only configure apps of the user it runs for
        val appConfigIntent = if (ready && appInfo.info.userHandle == sesame.androidContext.userHandle) {
            SesameFrontend.createAppConfigIntent(appInfo.info.packageName)
        } else {
            null
        }

        // Stays null when no configuration intent was built, and then addExtraItems adds nothing;
        // the click action carries the intent with it.
        sesameEditItem = appConfigIntent?.let {
            optionsBuilder.build(
                titleRes = R.string.app_options_edit_sesame_shortcuts,
                imageRes = R.drawable.ic_ip_app_ninja_sesame_app_edge,
                sectionType = advancedSectionItem,
                enabled = true,
                action = ShortcutClickAction(this, it, 2),
            )
        }

        items = listOf(ShortcutTextItem(ctx, other = editLabel))

        // Only component icons with at least one shortcut get this toggle; when it is null,
        // bindViewHolder binds nothing and setItemEnabled never takes its toggle branch.
        specificShortcuts = if (shortcuts.isNotEmpty() && appInfo is ComponentIcon) {
            val shortcutTitle = ctx.getString(R.string.specific_app_shortcuts, title)
            val activityClass = appInfo.packageInfo.component.className
            SpecificShortcutsItem(
                shortcutTitle, SwitchTask(1), appInfo.info, activityClass, itemHost.itemProcessor, itemHost.panelStack
            )
        } else {
            null
        }

        // 0x1000 equals 4096, so this is true only when that bit of the flags is clear; for
        // example, flags 0x1001 give false and 0x0001 give true; non-component apps start
        // disabled.
        isShortcutsEnabled = appInfo is ComponentIcon && (appInfo.flags and 0x1000) != 4096
    }

    override suspend fun loadShortcuts(inputShortcuts: ArrayList<ItemInfo>): Any {
        val packageName = appInfo.info.packageName

        // A component app keeps a component shortcut if the two share at least one category bit or
        // the same package name; categories 0b0110 and 0b0100 share a bit and match, and
        // non-component inputs are dropped.
        val filteredShortcuts: ArrayList<ItemInfo> = if (appInfo is ComponentIcon) {
            val appComponent = appInfo as ComponentIcon
            val list = ArrayList<ItemInfo>()
            for (item in inputShortcuts) {
                if (item is ComponentIcon && (
                        (item.record.categories and appComponent.record.categories) != 0L ||
                                item.info.packageName == packageName
                    )
                ) {
                    list.add(item)
                }
            }
            list
        } else {
            // Otherwise only same-package items are kept, and each component item is preceded by
            // its component's queried shortcuts.
            val filtered = ArrayList<ItemInfo>()
            for (item in inputShortcuts) {
                if (item.info.packageName == packageName) {
                    filtered.add(item)
                }
            }

            val extras = ArrayList<ItemInfo>()
            for (item in filtered) {
                if (item is ComponentIcon) {
                    extras.addAll(ShortcutQueries.getShortcutsForComponent(shortcutContext, item, 2))
                }
                extras.add(item)
            }

            extras
        }

        // Because sorting comes first, the kept entries are the last twenty in typeCodeA order; an
        // input of 25 loses its first 5.
        val sorted = CollectionUtils.sortWith(filteredShortcuts, ItemInfo.typeCodeA)
        // keep at most the last 20 entries
        val limited = sorted.takeLast(20)
        // 259200000 ms = 3 days
        val result = ActionDispatcher.dispatchWithTimeout(actionContext, 259200000L, limit = 5).primaryFilters()

        return CollectionUtils.merge(result, limited)
    }

    override fun handleClick(): Boolean {
        // Playback happens only when the base class accepted the click.
        if (!super.handleClick()) return false
        player().play(appInfo, screenStack().label)
        return true
    }

    override fun bindViewHolder(holder: FrameSectionList) {
        specificShortcuts?.let {
            ShortcutBinder.sendSelectionEvent(
                this,
                holder,
                it,
                ActivityLaunchPolicy.resolveLabel(shortcuts, 3, null, DisplayMode.DEFAULT),
                1,
                if (isShortcutsEnabled) currentSectionItem else suggestionsSectionItem,
                false,
                null,
                isShortcutsEnabled,
            )
        }
    }

    override fun setItemEnabled(item: ItemInfo, enabled: Boolean, handle: CompletionHandle): Boolean {
        // Toggling the per-app shortcuts entry updates only the first matching PendingToggle child
        // and notifies the adapter at that index, then stores the flag and refreshes without
        // calling the base class.
        if (item == specificShortcuts) {
            for (i in childItems.indices) {
                val child = childItems[i]
                if (child is PendingToggle && child.target == specificShortcuts) {
                    child.checked = enabled
                    screenStack().itemAdapter.host.notifyChanged(i, 1, 1)
                    break
                }
            }
            isShortcutsEnabled = enabled
            refresh()
            return true
        }

        // Enabling a non-system app with a specified handle is refused after resetting the
        // adapter.
        if (enabled && !isSystemApp && handle != UNSPECIFIED) {
            adapter.reset()
            return false
        }

        return super.setItemEnabled(item, enabled, handle)
    }

    override fun canAcceptDrop(item: ItemInfo): Boolean {
        // Private-space items and the app itself are never accepted.
        if (item.isPrivateSpace) return false
        if (item == appInfo) return false

        // View actions are refused. Other shortcut actions are accepted when they belong to
        // different info, when this app is not a component icon, or when their non-null package
        // name differs from the app's activity class name. All non-shortcut items are accepted.
        if (item is ShortcutAction2) {
            if (!item.isViewAction()) {
                if (appInfo.info != item.info || appInfo !is ComponentIcon) {
                    return true
                }
                val packageName = item.packageName
                if (packageName != null &&
                    packageName != (appInfo as ComponentIcon).packageInfo.component.className
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun addExtraItems(extraItems: ArrayList<ContentItem>) {
        super.addExtraItems(extraItems)
        // Inserted at index 0 after the base items, so the Sesame entry comes first.
        sesameEditItem?.let { extraItems.add(0, it) }
    }

    override fun syncEnabledState() {
        // This parses as (bit clear) != isShortcutsEnabled, so work is launched only when the
        // flags and the stored state disagree; the base sync runs either way.
        if (appInfo is ComponentIcon && (appInfo.flags and 0x1000) != 4096 != isShortcutsEnabled) {
            CoroutineLauncher.launch(scope, block = KeyedStateCache(this, null))
        }
        super.syncEnabledState()
    }

    /**
     * Holds only the single edit-label entry built in init.
     */
    override fun getItems(): List<ContentItem> = items

    companion object
}
