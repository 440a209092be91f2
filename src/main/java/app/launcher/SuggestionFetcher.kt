/*
 * Builds the suggestion list for one query and emits it through a FlowCollector, up to twice. It
 * reads the selected engine and its settings from the provider's engineSource. The first list is
 * built from items it can make right away, plus the provider's stored previous suggestions. Unless
 * checkMetered reports true, it then calls delayedSuggest, fetches web suggestions and emits a
 * second list. The provider's engines property is state shared across queries: this code clears
 * it, replaces it with freshly fetched items, or leaves it for the next query.
 */
package app.launcher

import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the suggestions for [query]. The immediate items (search entry, open-link entry,
 * previous suggestions) are emitted first. The list is then emitted again with the web
 * suggestions fetched from the selected engine, or with an error item if fetching failed.
 */
internal class SuggestionFetcher(
    private val provider: SearchSuggestionsProvider,
    private val query: String,
    private val titleKey: String,
) {
    /**
     * When there is no selected engine or suggestions are disabled, a single empty list is emitted
     * and the stored engines are left untouched.
     */
    suspend operator fun invoke(pendingSuggestions: FlowCollector<List<Any>>) {
        val engine = provider.engineSource.selectedEngine
        val showWebSuggestions: QueryUrl? = if (
            engine != null && provider.engineSource.isSuggestionsEnabled
        ) {
            // The engine title serves as a format pattern, with the encoded parsed query as its
            // argument. The formatted string becomes the second QueryUrl argument, which the
            // search item later reads as url.
            val title = String.format(
                engine.title,
                Uri.encode(StringUtils.parseUri(query).toString())
            )
            QueryUrl(query, title)
        } else {
            null
        }

        if (showWebSuggestions == null) {
            pendingSuggestions.emit(emptyList())
            return
        }

        // Previous suggestions are only kept while the query starts with the same letter.
        if (provider.engines.isNotEmpty()) {
            // The first stored entry is cast to TextLayoutNode to read its label. For example, a
            // stored "Weather" survives the query "wind" ('w' equals 'w') but is cleared for
            // "rain". An empty label or an empty query also clears it.
            val firstEngineLabel =
                (provider.engines.first() as TextLayoutNode).label
            if (firstEngineLabel.text.isEmpty() ||
                query.isEmpty() ||
                firstEngineLabel.text[0].lowercaseChar() != query[0].lowercaseChar()
            ) {
                provider.engines = emptyList()
            }
        }

        val searchRequestType = RequestType.SEARCH
        val searchItem = provider.logger.create(
            label = showWebSuggestions.query,
            enabled = true,
            requestType = searchRequestType,
            subId = 412316860424L,
            callback = RequestCallback(provider, showWebSuggestions.url, 1),
        )
        var openUrlOption: TextLayoutNode? = null

        val url = StringUtils.parseUri(query).toString()
        val uri = resolveUrlUri(url) ?: resolveUrlUri("https://$url")

        if (uri != null) {
            openUrlOption = provider.logger.create(
                labelRes = R.string.button_open_link,
                linkUri = uri,
                buttonAction = 2,
                icon = R.drawable.ic_ip_act_link_diagonal,
                enabled = true,
                requestType = searchRequestType,
                subId = provider.instanceId,
                callback = RequestCallback(provider, uri, 0),
            )
        }

        // The first list holds the header, the optional open-link item, and then one of two
        // things. If the selected engine is excluded, it holds lazyDispatcher. Otherwise it holds
        // the search item, followed by lazyHandler when metered, or else the stored previous
        // suggestions.
        val suggestionsList = buildList<Any> {
            add(provider.sectionHeader.value)
            if (openUrlOption != null) add(openUrlOption)
            val currentSource = provider.engineSource
            val currentEngine = currentSource.selectedEngine
            if (currentEngine != null && currentSource.excludedEngineIds.contains(currentEngine.id)) {
                add(provider.lazyDispatcher.value)
            } else {
                add(searchItem)
                if (provider.checkMetered()) {
                    add(provider.lazyHandler.value)
                } else {
                    addAll(provider.engines)
                }
            }
        }
        pendingSuggestions.emit(suggestionsList)

        // On a metered connection the stored suggestions are dropped and nothing is fetched, so
        // the first list is the last one emitted.
        if (provider.checkMetered()) {
            provider.engines = emptyList()
            return
        }

        provider.delayedSuggest(query, titleKey)

        val suggestionsList2 = buildList<Any> {
            add(provider.sectionHeader.value)
            if (openUrlOption != null) add(openUrlOption)
            val currentSource = provider.engineSource
            val currentEngine = currentSource.selectedEngine
            if (currentEngine != null && currentSource.excludedEngineIds.contains(currentEngine.id)) {
                add(provider.lazyDispatcher.value)
            } else {
                // Each successful result becomes at most four items. Each item takes the next sub
                // id from the shared counter, uses the key as its label and passes the value to
                // its callback.
                val result = currentSource.fetchSuggestions(query).map { suggestions ->
                    suggestions.take(4).map { (key, value) ->
                        provider.logger.create(
                            label = key,
                            enabled = true,
                            requestType = searchRequestType,
                            subId = HsiIdGenerator.SUB_ID_BASE.getAndIncrement(),
                            callback = RequestCallback(provider, value, 1),
                        )
                    }
                }
                val exception = result.exceptionOrNull()
                // On success the new items replace the stored suggestions, so the next query with
                // the same first letter shows them at once. On failure, an error item takes the
                // place of the search item.
                if (exception == null) {
                    val newSuggestions = result.getOrThrow()
                    add(searchItem)
                    provider.engines = newSuggestions
                    addAll(newSuggestions)
                } else {
                    add(
                        provider.logger.create(
                            labelRes = R.string.web_suggestions_data_saver_enabled_less_results,
                            buttonTitle = R.string.button_tap_to_learn_more,
                            icon = R.drawable.ic_ip_act_no_internet_connection,
                            enabled = true,
                            requestType = searchRequestType,
                            subId = 412316860429L,
                            callback = ErrorItemCallback(provider, exception as ServerConnectionException, 4),
                        )
                    )
                }
            }
        }
        // This second emission follows the first list and carries the fetched suggestions or the
        // error item.
        pendingSuggestions.emit(suggestionsList2)
    }
}
