package app.launcher

import kotlinx.coroutines.withTimeout

suspend fun SearchSuggestionsProvider.runDelayedAction() {
    // Gives up after one minute
    withTimeout(60_000L) {
        // The load is cancelled if it runs past 60 seconds, and a TimeoutCancellationException is
        // thrown.
        loadSuggestions()
    }
}
