/*
 * Reads suggestions on the IO dispatcher, then stores them on the owner and invokes its callbacks.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadListState(owner: WidgetSuggestionItem) {
    val suggestions = withContext(Dispatchers.IO) { loadListBlock(owner) }
    owner.suggestions = suggestions
    owner.callbacks()
}
