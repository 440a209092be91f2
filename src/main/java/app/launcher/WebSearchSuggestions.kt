/*
 * Tracks which suggestion engine the user picked in shared preferences and asks that engine for
 * web search suggestions. The constructor builds a fixed engine list, registers with shared
 * preferences and remote config, and reads the remotely disabled engine ids. Those listeners later
 * refresh selectedEngine and disabledEngineIds, the mutable state that fetchSuggestions reads.
 * fetchSuggestions requires a selected engine other than the -1 entry that is not remotely
 * disabled. It then drops any suggestion equal to the engine's own search URL for the query and
 * wraps the rest as targets.
 */
package app.launcher

import android.content.SharedPreferences
import android.net.Uri

import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException

class WebSearchSuggestions(
    dependencies: SuggestionServices,
    val sharedPreferences: SharedPreferences,
    val remoteConfig: RemoteConfig
) : SharedPreferences.OnSharedPreferenceChangeListener, RemoteConfigListener {

    val engines: List<SuggestionSource>
    var selectedEngine: SuggestionSource? = null
    var disabledEngineIds = emptyList<Int>()

    init {
        // Engines are looked up by id, so if two entries shared an id, firstOrNull would return
        // the earlier one.
        engines = listOf(
            // None is the default.
            DummySearchEngine(
                -1,
                "None",
                "",
                "",
                R.string.disable_web_search_suggestions_option,
                R.drawable.ic_ip_act_prohibit,
                R.color.grey_600
            ),
            BuiltInSearchEngine(dependencies, 2),
            BuiltInSearchEngine(dependencies, 1),
            BuiltInSearchEngine(dependencies, 0),
            UrlSearchEngine(
                id = 4,
                name = "Perplexity",
                urlPattern = "https://www.perplexity.ai/?q=%s",
                query = "",
                description = R.string.pref_perplexity,
                iconResourceId = R.drawable.ic_ip_app_ai_perplexity_app_android,
                colorResourceId = R.color.perplexity
            ),
            BuiltInSearchEngine(dependencies, 3),
            CustomSearchEngine(dependencies)
        )

        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        // Sets the initial selection from the stored value, since the listener only fires on later
        // changes.
        updateSelectedEngine()

        remoteConfig.listeners.add(this)
        disabledEngineIds =
            remoteConfig.readIntList(KEY_REMOTE_DISABLED_SUGGESTION_ENGINES)
                ?: emptyList()
    }

    fun updateSelectedEngine() {
        val engineId =
            sharedPreferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1)
        // A missing key defaults to -1 and matches the None entry; an id with no entry leaves
        // selectedEngine null.
        selectedEngine = engines.firstOrNull { it.id == engineId }
    }

    fun isSuggestionsEnabled(): Boolean {
        val engine = selectedEngine ?: return false
        // The None entry has id -1, so choosing it counts as disabled.
        return engine.id != -1
    }

    suspend fun fetchSuggestions(query: String): Result<List<SearchTarget>> {
        val engine = selectedEngine
        if (engine == null || !isSuggestionsEnabled()) {
            throw IllegalStateException(
                "A web search engine was queried for suggestions but "
                        + "the user has not enabled the feature"
            )
        }

        val engineId = engine.id
        // For example, if remote config lists 4 and the user chose the Perplexity entry (id 4),
        // this throws.
        if (disabledEngineIds.contains(engineId)) {
            throw IllegalStateException(
                "A web search engine ($engineId) was queried for suggestions "
                        + "but the engine was disabled remotely"
            )
        }

        // Builds the URL the engine would open for this query by substituting the prepared,
        // URI-encoded text at the pattern's %s.
        val searchUrl = selectedEngine?.takeIf { isSuggestionsEnabled() }?.let {
            val encodedQuery = Uri.encode(QueryFormatting.prepare(query).toString())
            QueryUrl(query, String.format(it.urlPattern, encodedQuery))
        }

        // Connection failures are returned as a failed result; other errors propagate.
        return try {
            val suggestions = engine.requestSuggestions(query)
            Result.success(
                suggestions.asSequence()
                    .filter { it != searchUrl }
                    .distinct()
                    .map { SearchTarget(it, engine) }
                    .toList()
            )
        } catch (e: ServerConnectionException) {
            Result.failure(e)
        }
    }

    override fun onRemoteConfigUpdated() {
        // Each update replaces the list, and a missing value resets it to empty.
        disabledEngineIds = remoteConfig.readIntList(KEY_REMOTE_DISABLED_SUGGESTION_ENGINES) ?: emptyList()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, s: String?) {
        // Only the engine key causes a reselection; other keys and a null key are ignored.
        if (s == "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE") {
            updateSelectedEngine()
        }
    }

    companion object {
        private const val KEY_REMOTE_DISABLED_SUGGESTION_ENGINES =
            "disabled_web_search_suggestion_engines"
    }
}
