/*
 * Emits the activity's label for the key as a one-element list, or an empty list when none is
 * found.
 */
package app.launcher

import java.util.Collections
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LookupListCoroutine(source: InstrumentedActivity, key: String, extra: String, collector: FlowCollector<List<ItemViewType>>) {
    val trackerItem = source.getTalkBalanceLabel(key)
    collector.emit(trackerItem?.let { Collections.singletonList(it) } ?: emptyList())
}
