/*
 * Builds the sectioned list for a suggestions screen and returns it with the number of visible
 * items. Visible items are gathered and filtered for selectability, passed through the binder,
 * deduplicated, ordered against the stored items, and then split into pinned and not-pinned
 * groups. Rows are appended in a fixed order: top padding, extra items, pinned entries, an
 * optional hint, suggestions, placeholder bucket items, visible items, shortcuts, view actions,
 * launcher items, and finally footer toggles. The binder's onItemAdded, onItemRemoved and
 * sectionCallback calls fall between these stages, so moving a stage changes where those callbacks
 * land.
 */
package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import launcher.Host

class SuggestedAppsBuilder(
    private val binder: ShortcutBinder,
    private val source: ItemSource,
    private val pinned: ArrayList<ItemInfo>,
    private val extraItems: ArrayList<ItemViewType>,
) : suspend (CoroutineScope) -> Pair<FrameSectionList, Int> {

    override suspend fun invoke(scope: CoroutineScope): Pair<FrameSectionList, Int> {
        val shortcutBinder = this.binder
        val visible = ArrayList<ItemInfo>()
        // The source depends on showAllItems: all items for the user when true, otherwise the
        // host's sorted items.
        val raw = if (shortcutBinder.showAllItems()) source.getItemsForUser() else (shortcutBinder.selectionStore as Host).sortedItems
        for (item in raw) {
            if (shortcutBinder.isSelectable(item)) visible.add(item)
        }
        val transformed = shortcutBinder.onItemsLoaded(visible)
        val storedItems = shortcutBinder.itemStore.getItems()
        // The set is built from the binder's transformed list rather than from visible, which is
        // why selectability is checked again below.
        val uniqueItems = ListHelper.toSet(transformed)
        SetHelper.sortInto(uniqueItems, storedItems)
        val sorted = uniqueItems
        val selectableSorted = ArrayList<ItemInfo>()
        for (item in sorted) { if (shortcutBinder.isSelectable(item)) selectableSorted.add(item) }
        val notPinned = ArrayList<ItemInfo>()
        val pinnedList = this.pinned
        // Membership is tested with contains, so an item equal to a pinned one is kept out of the
        // suggestions.
        for (item in selectableSorted) {
            if (!pinnedList.contains(item)) notPinned.add(item)
        }
        val sectionList = FrameSectionList(notPinned.size + visible.size + 2)
        val cfg = shortcutBinder.settings as ToolbarConfig
        // The first row is a padding widget whose height is the toolbar's minimum top padding plus
        // the toolbar_padding_size dimension.
        val padding = cfg.topPaddingMin + getDimensionPixelOffsetValue(cfg.context, R.dimen.toolbar_padding_size)
        sectionList.addItem(WidgetItem(padding))
        val extraIterator = extraItems.iterator()
        while (true) {
            if (!extraIterator.hasNext()) break
            val extra = extraIterator.next()
            sectionList.addItem(extra)
        }
        shortcutBinder.onItemAdded(sectionList)
        val customLabels = shortcutBinder.pinnedHeader
        val animated = shortcutBinder.animatePinned
        val reorderOn = shortcutBinder.reorderEnabled
        val dimensions = shortcutBinder.usageStats
        // Pinned items come first; rarely used ones get a label
        val iter = pinnedList.iterator()
        while (true) {
            if (!iter.hasNext()) break
            val item = iter.next()
            var label: String? = null
            // A missing count becomes Int.MAX_VALUE, so an unknown item never gets a label. Counts
            // of 0 or 1 are labelled rarely used, and only while reordering is on.
            if (reorderOn && ((dimensions as DrawerHost).getUsageCount(item) ?: Int.MAX_VALUE) <= 1) {
                label = shortcutBinder.context.getString(R.string.rarely_used)
            }
            shortcutBinder.addEntry(sectionList, item, label, 1, customLabels, animated)
        }
        // A hint row needs animation on and at least two pinned items. With no active filter it
        // appears only when highUsageCount / 128.0 exceeds 25, meaning a count above 3200; with a
        // filter the filter hint is always used.
        if (shortcutBinder.animatePinned && pinnedList.size > 1) {
            if (shortcutBinder.activeFilter == null) {
                if ((dimensions as DrawerHost).highUsageCount / 128.0 > 25.0) {
                    sectionList.addItem(shortcutBinder.usageHintItem)
                }
            } else {
                sectionList.addItem(shortcutBinder.filterHintItem)
            }
        }
        shortcutBinder.onItemRemoved(sectionList)
        // Suggestions that are not pinned; often used ones get a label
        val iter2 = notPinned.iterator()
        while (true) {
            if (!iter2.hasNext()) break
            val item = iter2.next()
            // The count is fetched only while reordering is on. A null becomes Int.MIN_VALUE, so
            // only counts of 4 or more get the often used label; a count of 3 gets no label.
            val usage = if (reorderOn) (dimensions as DrawerHost).getUsageCount(item) else null
            var label2: String? = null
            if ((usage ?: Int.MIN_VALUE) >= 4 && reorderOn) {
                label2 = shortcutBinder.context.getString(R.string.often_used)
            }
            shortcutBinder.addEntry(sectionList, item, label2, 1, shortcutBinder.suggestedHeader)
        }
        // The binder may return no placeholder. When it does return one, its items are shown in
        // section 4 under the paired header, skipping anything already shown as pinned or as a
        // suggestion.
        val placeholder = shortcutBinder.createPlaceholder(visible)
        if (placeholder != null) {
            val bucketItems = placeholder.first
            val filteredPlaceholder = ArrayList<ItemInfo>()
            for (item in bucketItems) {
                if (shortcutBinder.isSelectable(item) && !notPinned.contains(item) && !pinnedList.contains(item)) {
                    filteredPlaceholder.add(item)
                }
            }
            val vmType = placeholder.second
            val iter3 = filteredPlaceholder.iterator()
            while (true) {
                if (!iter3.hasNext()) break
                val item = iter3.next()
                shortcutBinder.addEntry(sectionList, item, section = 4, header = vmType)
            }
        }
        shortcutBinder.sectionCallback.onAction()
        val iter4 = visible.iterator()
        while (true) {
            if (!iter4.hasNext()) break
            val item = iter4.next()
            // Visible items go into section 0, except ShortcutAction2 entries that are view
            // actions, which are handled with the repository copy below.
            if (item !is ShortcutAction2 || !item.isViewAction()) {
                shortcutBinder.addEntry(sectionList, item, section = 0)
            }
        }
        val remixItems = ArrayList<ItemViewType>()
        val repositoryCopy = (shortcutBinder.selectionStore as Host).copyApps()
        if (shortcutBinder.showHeaders) {
            val headerCollection = ArrayList<ShortcutAction2>()
            headerCollection.addAll(repositoryCopy)
            // Only sorted items carrying the SMART_ORDER flag contribute. A ComponentIcon expands
            // to at most three of its shortcuts, and a ShortcutAction2 is added directly.
            val flaggedItems = ListHelper.filterByFlag(selectableSorted, ItemInfo.SMART_ORDER)
            for (item in flaggedItems) {
                if (item is ComponentIcon) {
                    val shortcuts = ShortcutExpander.getShortcutsForComponent(shortcutBinder.shortcutSource, item, 2)
                    val topShortcuts = ListHelper.take(3, shortcuts)
                    for (sa in topShortcuts) {
                        if (sa is ShortcutAction2) headerCollection.add(sa)
                    }
                } else if (item is ShortcutAction2) {
                    headerCollection.add(item)
                }
            }
            // Repository copies and expanded shortcuts are merged and deduplicated, then view
            // actions and unselectable entries are dropped.
            val dedupSet = ListHelper.toSet(headerCollection)
            val filteredShortcuts = ArrayList<ShortcutAction2>()
            for (sa in dedupSet) {
                if (sa.isViewAction().not() && shortcutBinder.isSelectable(sa)) {
                    filteredShortcuts.add(sa)
                }
            }
            // The limit is the larger of 8 and the repository copy size: 5 copies give 8, while 12
            // copies give 12.
            val maxCount = if (8 >= repositoryCopy.size) 8 else repositoryCopy.size
            val finalShortcuts = ListHelper.take(maxCount, filteredShortcuts)
            // The shortcuts footer appears only when at least one shortcut was added, but the
            // toggle item is queued whenever headers are shown.
            if (finalShortcuts.isNotEmpty()) {
                for (item in finalShortcuts) {
                    shortcutBinder.addEntry(sectionList, item, section = 2, header = shortcutBinder.shortcutsHeader)
                }
                sectionList.addItem(shortcutBinder.shortcutsFooter)
            }
            remixItems.add(shortcutBinder.shortcutsToggleItem)
        }
        // Any display mode other than 1 lists the selectable view actions from the repository copy
        // in section 2 and queues their toggle.
        if (shortcutBinder.displayMode != 1) {
            val viewActions = ArrayList<ShortcutAction2>()
            for (item in repositoryCopy) {
                if (item.isViewAction() && shortcutBinder.isSelectable(item)) {
                    viewActions.add(item)
                }
            }
            val viewHeader = shortcutBinder.refreshAction.viewActionsHeader
            for (item in viewActions) {
                shortcutBinder.addEntry(sectionList, item, section = 2, header = viewHeader)
            }
            remixItems.add(shortcutBinder.viewActionsToggleItem)
        }
        val appLauncherItems = (shortcutBinder.repository as AppListManager).nodes.getItems()
        // Launcher items need both a non-empty list and showAllItems. When expanded, the
        // selectable ones go into section 0; otherwise only a toggle is queued for the footer.
        if (appLauncherItems.isNotEmpty() && shortcutBinder.showAllItems()) {
            if (shortcutBinder.expandLauncherItems) {
                val innerCollection = ArrayList<ItemInfo>()
                val launcherIter = appLauncherItems.iterator()
                while (true) {
                    if (!launcherIter.hasNext()) break
                    val el = launcherIter.next()
                    if (shortcutBinder.isSelectable(el)) innerCollection.add(el)
                }
                val launcherIter2 = innerCollection.iterator()
                while (true) {
                    if (!launcherIter2.hasNext()) break
                    val itemView = launcherIter2.next()
                    shortcutBinder.addEntry(sectionList, itemView, section = 0, header = shortcutBinder.launcherHeader)
                }
            } else {
                remixItems.add(shortcutBinder.launcherToggleItem)
            }
        }
        // The binder gets the queued toggles before they are appended, so every footer item ends
        // up after all entry rows.
        shortcutBinder.prepareFooterItems(remixItems)
        val iterFooter = remixItems.iterator()
        while (true) {
            if (!iterFooter.hasNext()) break
            val footer = iterFooter.next()
            sectionList.addItem(footer)
        }
        // The count is the number of visible items collected at the start, before the binder
        // transform and deduplication.
        return Pair(sectionList, visible.size)
    }
}
