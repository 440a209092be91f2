/*
 * Builds web search suggestions, gating them on an engine preference flag and a non-blank query,
 * and tracks whether the active network is metered with background data restricted. The
 * constructor's init block caches the preference flag and the metered state, takes an id from a
 * shared counter and creates three lazy values. After that, preference changes re-read the flag
 * and refresh the suggestions view, and `checkMetered` re-evaluates the cached metered state.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.delay

/**
 * Provides web search suggestions, tracking whether the active network is metered
 * with background data restricted and reacting to changes of the suggestions engine preference.
 */
public class SearchSuggestionsProvider(val context: Context, val settings: ErrorReporter, val engineSource: WebSearchSuggestions, val connectivityProvider: ConnectivityProvider, val cache: CoroutineScope, val suggestionsView: SuggestionsView, val logger: ItemBuilder, val analytics: Analytics3) : SuggestionsProviderBase() {

    /**
     * Assigned only in init, through `LazyFactory.create` with `SuggestionsInitializer` selector
     * 0.
     */
    val lazySuggestions: Any
    val instanceId: Long
    /**
     * Cached result of the metered-and-restricted check, set in init and updated only by
     * `checkMetered`.
     */
    var meteredNetwork: Boolean
    val lazyHandler: Any
    val lazyDispatcher: Any
    var suggestionsEnabled: Boolean
    var engines: List<Any>

    /**
     * Re-queries only while the cached value is true; once it is false, false is returned without
     * touching the connectivity manager.
     */
    fun checkMetered(): Boolean {
        if (!meteredNetwork) return meteredNetwork

        val httpClient = connectivityProvider as HttpNetworkClient
        // All three conditions must hold, and the feature flag is checked first, so the
        // connectivity manager is not queried when the flag is off.
        val isMetered =
            FeatureFlags.meteredCheckEnabled &&
            httpClient.connectivityManager
                .isActiveNetworkMetered &&
                AndroidApiCompat.getRestrictBackgroundStatus(httpClient.connectivityManager) == 3

        meteredNetwork = isMetered
        return meteredNetwork
    }

    override fun getSuggestions(query: String, engine: String?): Transformer =
        FlowDelegate(SuggestionFetcher(this, query, engine, null))

    /**
     * Both the engine flag and a non-blank query are required, so an empty or whitespace query
     * yields false even when suggestions are enabled.
     */
    override fun shouldSuggest(query: String) = suggestionsEnabled && !AliasUtils.isBlank(query)

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // With the literal on the left, a null key simply fails the comparison, and other keys are
        // ignored.
        if ("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE" == key) {
            suggestionsEnabled = engineSource.isSuggestionsEnabled
            suggestionsView.refresh()
        }
    }

    companion object {
        @JvmStatic
        public suspend fun delayedSuggest(searchSuggestionsProvider: SearchSuggestionsProvider, query: String, other: String): Unit {
            delay(50L)
            val length = query.length
            val length2 = other.length
            if (length < 7 || (kotlin.math.abs(length - length2) <= 1 && (length + 1) % 5 != 0)) {
                delay(350L)
            }
        }
    }

    init {
        suggestionsEnabled = engineSource.isSuggestionsEnabled
        engines = emptyList()
        val httpClient = connectivityProvider as HttpNetworkClient
        // 3: background data is restricted for this app
        meteredNetwork =
            FeatureFlags.meteredCheckEnabled &&
            httpClient.connectivityManager
                .isActiveNetworkMetered &&
                AndroidApiCompat.getRestrictBackgroundStatus(httpClient.connectivityManager) == 3

        lazySuggestions = LazyFactory.create(3, SuggestionsInitializer(this, 0))

        // Each instance takes the counter's current value and advances it, so instances built in
        // sequence get increasing ids.
        instanceId = HsiIdGenerator.SUB_ID_BASE.getAndIncrement().toLong()
        lazyHandler = LazyFactory.create(3, SuggestionsInitializer(this, 1))

        lazyDispatcher = LazyFactory.create(3, SuggestionsInitializer(this, 2))
    }
}
