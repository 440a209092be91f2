/*
 * Reloads widgets on the IO dispatcher and, if anything changed, unbinds the entry of each bound
 * NoOpAppWidget holder.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WidgetHost.reportTimerCancelJob() {
    val changed = withContext(Dispatchers.IO) { reloadWidgets() }
    if (changed) {
        // Walks indices from last to first; other widget types are skipped.
        for (v in views.size() - 1 downTo 0) {
            val widgetHolder = views.valueAt(v)
            if (widgetHolder !is NoOpAppWidget) {
                continue
            }
            if (widgetHolder.isBound) {
                widgetHolder.holder?.let {
                    it.entry?.let { entry ->
                        it.unbind(entry)
                    }
                }
            }
        }
    }
}
