package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the items off the main thread and hands them to the adapter once the list is ready.
suspend fun ItemList.reloadItems() {
    // Items are replaced before refresh, so refresh sees the new list even when not ready.
    items = withContext(Dispatchers.IO) { queryItems() }
    refresh()
    // Until ready, the adapter and listener are not told; the loaded items stay stored.
    if (isReady()) {
        adapter.setItems(items, false)
        listener.onItemsLoaded(this)
    }
}
