/*
 * Shows a page for picking a custom icon for one app item. With an empty query, buildItems lists
 * the category headers from appsProvider.settings.items and expands only the one whose text equals
 * searchQuery, using its group in requestState or a loading row. With no category or a single
 * category, the headers are skipped and the first group's icons are shown directly. With a query,
 * searchIcons pauses, runs SearchFetch off the main thread and keeps the result for the next
 * fetch. Each icon entry stores a chosen icon in pickerState(), and handleBack passes it to
 * iconListener() when the page closes.
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.util.LruCache
import android.view.View
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * The constructor parameters are kept under different field names below; for example,
 * userStatsProvider becomes ioDispatcher.
 */
class IconSearchItem(
    settingsOrchestrator: AppsProvider,
    settings: AppItem,
    hostProvider: PageHost,
    eventBus: ServiceLocator,
    settingsFlow: SettingsFlow,
    appState: AppState,
    iconSearchRepository: IconRepository,
    settingsRepository: Navigator,
    userStatsProvider: SearchSettingsSource,
    themeRepository: Analytics,
    indexProvider: IconLoader
) : BaseFragment(hostProvider, HomeScreenMode.CUSTOM_ICON), SearchQueryListener {

    val appsProvider = settingsOrchestrator
    val itemInfo = settings
    val eventBus = eventBus
    val repository = iconSearchRepository
    val navigator = settingsRepository
    val ioDispatcher = userStatsProvider
    val analytics = themeRepository
    val iconLoader = indexProvider

    /** Title of the category whose icons are listed below it. */
    var searchQuery: CharSequence? = null
    /**
     * Set to true in onAttach. It makes both the no-category layout and search results end with
     * loadingItem.
     */
    var showLoadingItem = false
    /**
     * Built once, on the first empty-query buildItems call, and reused after that, so later
     * changes to the category list are not picked up here.
     */
    var cachedItems: List<IconItemEntry>? = null
    /**
     * While true, handleBack does not clear a non-empty query.
     */
    var isSearchLocked = false
    /**
     * The last SearchFetch result. It is passed into the next fetch, and its query is compared
     * with the new one for the typing delay.
     */
    var currentResults: SearchResults? = null
    /**
     * Set to true when the selected category has no group in requestState yet, so only the loading
     * row is shown under its header.
     */
    var hasMissingEntry = false

    var query: String = ""
    val pageSize: Int = appState.getMaxIconSize()

    var requestState = SearchInputState(SearchGroups.EMPTY)
    /**
     * There is one shared instance with no locking. This assumes it is only created on one thread.
     */
    val loadingItem by lazy(LazyThreadSafetyMode.NONE) { LoadingItem() }

    /**
     * Keyed by IconRef.context and holding up to 100 entries. An evicted entry is simply built
     * again on the next createIconEntry call.
     */
    val iconCache = LruCache<Any, SearchCoroutine>(100)

    val queryState = eventBus.queryState
    val iconPackConfig = settingsFlow.current()

    /**
     * query is declared above, so it is still empty here and the first icon is the search icon
     * with the hint text.
     */
    var searchIconItem = buildSearchIcon()

    /**
     * Must be called again after every change to query, as clearSearch, handleBack and onResult
     * do.
     */
    fun buildSearchIcon(): SearchIcon {
        if (query.isEmpty()) {
            return SearchIcon(
                R.drawable.ic_ip_act_search,
                2,
                context.getString(R.string.search_apps_hint),
                false
            )
        }
        return SearchIcon(R.drawable.ic_ip_act_keyboard, 2, null, false)
    }

    /**
     * The height is topPaddingMin plus the toolbar_padding_size dimension. onConfigChanged
     * recomputes it.
     */
    var toolbarPadding = WidgetItem(
        layoutState.topPaddingMin +
                ItemSizer.appendLocation(layoutState.context, R.dimen.toolbar_padding_size)
    )
    val iconPack = appsProvider.iconPack
    val iconUpdater = IconCacheKey.validate(itemInfo)

    /**
     * Extends the base hash with the icon pack and the stable hash of the item key, in line with
     * the extra checks in equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + iconPack.hashCode()
        result = 31 * result + itemInfo.key.stableHash()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconSearchItem) return false
        if (!super.equals(other)) return false
        if (!(iconPack == other.iconPack)) return false
        if (!(itemInfo == other.itemInfo)) return false
        return true
    }

    override fun isCheckable(): Boolean = false
    override fun isExpandable(): Boolean = false

    override fun getSearchIcon(): SearchIcon = searchIconItem

    override fun clearSearch() {
        super.clearSearch()
        queryState.onSearchChanged(null, false)
        query = ""
        searchIconItem = buildSearchIcon()
    }

    /**
     * If the query is not empty, the first back press only clears it and refreshes the page.
     * Otherwise, when the base class handles back, the currently selected icon is reported for
     * itemInfo.
     */
    override fun handleBack(): Boolean {
        if (!isSearchLocked && query.isNotEmpty()) {
            query = ""
            searchIconItem = buildSearchIcon()
            PageUpdates.onChanged(this)
            return true
        }
        return if (super.handleBack()) {
            iconListener().onIconChanged(
                itemInfo,
                pickerState().selectedIcon
            )
            true
        } else {
            false
        }
    }

    /**
     * The padding is rebuilt before super runs, so any rebuild it starts uses the new height.
     */
    override fun onConfigChanged() {
        toolbarPadding = WidgetItem(
            layoutState.topPaddingMin +
                    ItemSizer.appendLocation(layoutState.context, R.dimen.toolbar_padding_size)
        )
        super.onConfigChanged()
    }

    override fun onAttach() {
        super.onAttach()
        showLoadingItem = true
        scope.launch {
            reload()
        }
    }

    /**
     * The drawable loaded here is passed to every icon entry. A non-empty query switches to
     * searchIcons.
     */
    override suspend fun buildItems(): Any {
        val colors = repository.getIconDrawable(itemInfo, true)
        if (query.isEmpty()) {
            val carouselItems = ArrayList<Any>()
            carouselItems.add(toolbarPadding)

            val cached = cachedItems ?: run {
                val names = appsProvider.settings.items
                val itemCount = ParallelStateBuilder(names.size)
                names.mapIndexed { index, key ->
                    IconItemEntry(
                        this@IconSearchItem,
                        key,
                        itemCount,
                        index,
                        navigator.state
                    )
                }.also { cachedItems = it }
            }

            val stateValue = requestState
            // For example, zero or one category gives no headers at all: only the icons of the
            // first group are added, or loadingItem while showLoadingItem is set.
            if (cached.size <= 1) {
                val searchEntry = stateValue.items.firstOrNull()
                if (searchEntry != null) {
                    for (entry in searchEntry.items) {
                        val iconEntry = createIconEntry(entry, iconPack, colors)
                        carouselItems.add(iconEntry)
                    }
                } else if (showLoadingItem) {
                    carouselItems.add(loadingItem)
                }
            } else {
                // Every category header is listed; only the selected one shows its icons.
                for (entry in cached) {
                    val itemInfo = entry.text
                    carouselItems.add(entry)
                    // The header is always added, but icons follow only for the category equal to
                    // searchQuery.
                    if (searchQuery != itemInfo) continue

                    val searchEntry = stateValue.items.firstOrNull {
                        it.key == itemInfo
                    }

                    if (searchEntry != null) {
                        hasMissingEntry = false
                        for (item in searchEntry.items) {
                            val iconEntry = createIconEntry(item, iconPack, colors)
                            carouselItems.add(iconEntry)
                        }
                    } else {
                        hasMissingEntry = true
                        carouselItems.add(loadingItem)
                    }
                }
            }

            return SearchResultsWrapper(carouselItems, fixedItems)
        }
        return searchIcons(colors)
    }

    fun createIconEntry(
        iconRef: IconRef,
        iconPack: IconPackInfo,
        colors: Drawable?
    ): SearchCoroutine {
        val key = iconRef.context
        // Reuses the cached entry when there is one. Otherwise it builds a new entry and stores it
        // under the same key, so repeated builds keep the same item objects.
        return iconCache.get(key) ?: SearchCoroutine(
            context,
            iconRef,
            iconPackConfig,
            iconPack,
            colors,
            pageSize,
            ::setCustomIcon,
            iconUpdater
        ).also { iconCache.put(key, it) }
    }

    /**
     * Passed to each entry as a callback. The last call wins and is what handleBack reports.
     */
    private fun setCustomIcon(entry: CustomIconEntry) {
        pickerState().selectedIcon = entry
    }

    suspend fun searchIcons(colors: Drawable?): SearchResultsWrapper {
        // Compares against the previous result's query, or against an empty string before the
        // first search.
        delayWhileTyping(query, currentResults?.query ?: "")

        val request = SearchFetch(
            requestState, query, currentResults,
            ioDispatcher.settingsRepository
        )
        // The fetch runs on Dispatchers.Default, and currentResults is updated afterwards on the
        // caller's context.
        val results = withContext(Dispatchers.Default) { request.execute() }
        currentResults = results

        val entries = results.entries.map { createIconEntry(it, iconPack, colors) }
        // Two extra slots are reserved, one for the padding and one for the optional loading row.
        val items = ArrayList<Any>(entries.size + 2)
        items.add(toolbarPadding)
        items.addAll(entries)
        if (showLoadingItem) {
            items.add(loadingItem)
        }
        return SearchResultsWrapper(items, fixedItems)
    }

    override fun onSearchStarted() {
        super.onSearchStarted()
        queryState.onSearchChanged(null, true)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        eventBus.context.requestShowKeyboard(EasterEggEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT)
    }

    /**
     * Each new query rebuilds the toolbar icon and starts a reload, which goes through searchIcons
     * when the text is not empty.
     */
    override fun onResult(query: String) {
        this.query = query
        searchIconItem = buildSearchIcon()
        reload()
    }

    override fun createSearchQuery() = ToolbarState(query)

    companion object {
        private const val ICON_REQUEST_DELAY_MILLIS = 500L

        /**
         * Waits a moment when the query differs from the previous one by a single
         * character and was either shortened or has reached a power-of-two length above 3.
         */
        suspend fun delayWhileTyping(query: String, previousQuery: String) {
            val length = query.length
            val previousLength = previousQuery.length
            // Worked examples: from "abc" to "abcd", the length is 4, which is above 3 and gives 4
            // and 3 = 0, so there is a 500 ms wait. From "abcd" to "abcde" there is no wait,
            // because 5 is not a power of two. Deleting one character always waits. Pasting two
            // characters never waits.
            if (abs(length - previousLength) == 1 &&
                (length == previousLength - 1 || length > 3 && (length and (length - 1)) == 0)
            ) {
                delay(ICON_REQUEST_DELAY_MILLIS)
            }
        }
    }
}
