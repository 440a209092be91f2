package app.launcher

import kotlinx.coroutines.CoroutineScope

// Builds each entry's content off the main thread, so the entries can be put back with it ready.
@Suppress("UNUSED_PARAMETER")
fun SummaryWorker(items: List<SessionEntry>, completion: Any?): suspend CoroutineScope.() -> List<SessionEntry> = {
    items.onEach { it.content }
}
