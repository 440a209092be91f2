/*
 * Emits up to three quick-search items built from the channel's search results through the action
 * handler.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SearchBridge.SearchShortcutsCoroutine(channel: String, emit: FlowCollector<List<QuickSearchItem>>) {
    // A null search or result list emits an empty list, and results the handler maps to null
    // shrink it.
    val action = sesame.search(channel)?.quickSearchResults?.take(3)?.mapNotNull { sesame ->
        quickSearchHandler.onAction(sesame)?.let {
            QuickSearchItem(suggestionsProvider,
                it,
                components.context,
                components.settingsStore,
                components.preferenceStore)
        }
    } ?: emptyList()
    emit.emit(action)
}
