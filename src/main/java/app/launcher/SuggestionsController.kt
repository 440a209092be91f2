/*
 * Turns each change of the search box text into one combined stream of suggestions, gathered from
 * the sources held by searchSources and run on the IO dispatcher. updateQuery keeps the raw
 * current and previous text in query and previousQuery. It then takes one of two paths: an
 * empty-query path (history, bookmarks, apps, contacts, calculator) or a typed-query path (web,
 * places, files and the rest), which first pauses 500 ms for some lengths. As a preference
 * listener it refreshes the view for one key and forwards every change, like user state changes,
 * to all searchSources listeners.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlin.math.abs

class SuggestionsController(
    val searchSources: SearchSources,
    val suggestionsView: SuggestionsView,
    val searchContext: SearchContext,
    val preferenceProvider: Sensors,
    val preferences: SharedPreferences
) : SharedPreferences.OnSharedPreferenceChangeListener, OnboardingLifecycle {

    /**
     * Built once in init, with a top padding of toolbarConfig.topPaddingMin plus the
     * toolbar_padding_size dimension in pixels.
     */
    var widget: WidgetItem
    var query: String = ""
    var previousQuery: String = ""
    /**
     * Length of the trimmed query as last recorded while it was growing; reset to 0 on empty input
     * and compared against after a deletion to decide on a pause.
     */
    var queryLength: Int = 0

    init {
        // Throws ClassCastException unless the searchContext passed in is also a ToolbarConfig.
        val toolbarConfig = searchContext as ToolbarConfig
        val basePadding = toolbarConfig.topPaddingMin
        val padding = getDimensionPixelOffsetValue(toolbarConfig.context, R.dimen.toolbar_padding_size)
        widget = WidgetItem(basePadding + padding)
    }

    suspend fun updateQuery(searchQuery: String): Flow<Any?> {
        previousQuery = query
        query = searchQuery
        val normalizedQuery = searchQuery.trim()
        val previousNormalized = previousQuery.trim()

        // Whitespace-only text counts as empty here, since the length is checked after trim.
        if (normalizedQuery.length == 0) {
            queryLength = 0
            searchSources.listeners.forEach { it.onQueryCleared() }

            // With the preference off (it defaults to on), only a FlowWrapper over an empty list
            // is returned, after listeners were already told the query cleared.
            if (!preferences.getBoolean("dralalio.launcher.key.ENABLE_EMPTY_SEARCH_SUGGESTIONS", true)) {
                return FlowWrapper(1, emptyList()).flowOn(Dispatchers.IO)
            }

            // On a tablet, maybeEmpty swaps history and bookmarks for empty FlowWrappers, while
            // apps, contacts and calculator still run.
            val isTablet = (preferenceProvider as DeviceSensors).isTablet
            val flows = arrayOf<Flow<Any?>>(
                maybeEmpty(searchSources.history.suggest(normalizedQuery, previousNormalized), isTablet),
                maybeEmpty(searchSources.bookmarks.suggest(normalizedQuery, previousNormalized), isTablet),
                searchSources.apps.suggest(normalizedQuery, previousNormalized),
                searchSources.contacts.suggest(normalizedQuery, previousNormalized),
                searchSources.calculator.suggest(normalizedQuery, previousNormalized)
            )
            return SuggestionFlow(flows, this, 0).flowOn(Dispatchers.IO)
        }

        // Update query length for debounce logic
        if (normalizedQuery.length > previousNormalized.length) {
            // Only growth moves queryLength, so after typing 9 characters and then deleting, it
            // stays 9.
            queryLength = normalizedQuery.length
        }

        // The bit test len and (len - 1) is nonzero unless len is a power of two, so lengths 3, 5,
        // 6 and 7 never pause, while 1, 2, 4, 8 and 16 go on to the other checks. A one-character
        // deletion pauses when it lands more than 3 below queryLength: typed to 9, then deleting
        // from 5 to 4 gives |4 - 9| = 5, so it pauses. Otherwise it pauses when the text has a
        // space or is over 12 characters and changed by exactly one, e.g. 15 to 16.
        val shouldDelay = when {
            normalizedQuery.length and (normalizedQuery.length - 1) != 0 -> false
            normalizedQuery.length == previousNormalized.length - 1 -> {
                abs(normalizedQuery.length - queryLength) > 3
            }
            else -> (normalizedQuery.contains(' ') || normalizedQuery.length > 12) &&
                abs(normalizedQuery.length - previousNormalized.length) == 1
        }

        if (shouldDelay) {
            // The pause comes before any flow is built, so cancelling the caller during it builds
            // none.
            delay(500L)
        }

        val filterSource = searchSources.filterSource
        val isNonMatchingFilter = !filterSource.match(normalizedQuery)
        // Both flags are set before the flow array below is built: webClient is on when
        // filterSource rejects the query, and inline is excluded when suggestionsProvider finds no
        // special source.
        searchSources.webClient.enabled = isNonMatchingFilter
        val isNonMatchingSpecialSource = !searchSources.suggestionsProvider.matchSpecialSource(normalizedQuery)
        searchSources.inline.excluded = isNonMatchingSpecialSource

        // Only answers gets the raw query with one trailing whitespace kept, so "weather " stays
        // "weather " while the other sources get "weather".
        val trimmedQuery = trimPreservingSpace(query)
        val trimmedPrevious = trimPreservingSpace(previousNormalized)
        val extractor = searchSources.answers
        val youtube = searchSources.instant

        val flows = arrayOf<Flow<Any?>>(
            searchSources.webSource.suggest(normalizedQuery, previousNormalized),
            searchSources.places.suggest(normalizedQuery, previousNormalized),
            searchSources.currency.suggest(normalizedQuery, previousNormalized),
            filterSource.suggest(normalizedQuery, previousNormalized),
            searchSources.webClient.suggest(normalizedQuery, previousNormalized),
            searchSources.files.suggest(normalizedQuery, previousNormalized),
            youtube.suggest(normalizedQuery, previousNormalized),
            extractor.suggest(trimmedQuery, trimmedPrevious),
            searchSources.inline.suggest(normalizedQuery, previousNormalized),
            searchSources.suggestionsProvider.suggest(normalizedQuery, previousNormalized),
            searchSources.recent.suggest(normalizedQuery, previousNormalized),
            searchSources.local.suggest(normalizedQuery, previousNormalized),
            searchSources.offline.suggest(normalizedQuery, previousNormalized),
            searchSources.sites.suggest(normalizedQuery, previousNormalized),
            searchSources.shortcuts.suggest(normalizedQuery, previousNormalized)
        )
        // The last argument is 1 here and 0 on the empty-query path.
        return SuggestionFlow(flows, this, 1).flowOn(Dispatchers.IO)
    }

    override fun onUserStateChanged(visibility: ThemeEvent) {
        searchSources.listeners.forEach { it.onSuggestionsChanged(visibility) }
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        // Only the empty-suggestions switch forces a view refresh, while listeners get every key,
        // including null.
        if (key == "dralalio.launcher.key.ENABLE_EMPTY_SEARCH_SUGGESTIONS") {
            suggestionsView.refreshSuggestions()
        }
        searchSources.listeners.forEach { it.onSharedPreferenceChanged(prefs, key) }
    }

    companion object {
        /**
         * Returns an empty FlowWrapper in place of flow when condition is true, and flow unchanged
         * otherwise.
         */
        fun maybeEmpty(flow: Flow<Any?>, condition: Boolean): Flow<Any?> {
            return if (condition) {
                FlowWrapper<Any?>(1, emptyList())
            } else {
                flow
            }
        }

        // Trims the query but keeps a trailing whitespace character if there was one.
        fun trimPreservingSpace(query: String): String {
            // Null for an empty string, so "" comes back as "". For "  ab\t", trim gives "ab" and
            // the tab is added back, giving "ab\t"; only that one last character is restored.
            val lastChar = if (query.isEmpty()) null else query[query.length - 1]
            var result = query.trim()
            if (lastChar?.isWhitespace() == true) {
                result += lastChar
            }
            return result
        }

        fun resumePending(list: MutableMenuItemList) {
            // Only the first ResumableItem is examined, so if its state is not 1 nothing changes,
            // even when a later one is in state 1.
            val item = list.filterIsInstance<ResumableItem>().firstOrNull()
            if (item != null && item.state == 1) {
                // State moves from 1 to 2 before computeValue runs, so a repeated call finds state
                // 2 and does nothing.
                item.state = 2
                item.pendingValue = item.computeValue()
            }
        }
    }
}
