/*
 * Waits four seconds, turns the panel's loading flag off if it is still set, then clears
 * pendingJob either way.
 */
package app.launcher

import dralalio.launcher.ui.SearchPanel
import kotlinx.coroutines.delay

internal suspend fun DelayedClear(panel: SearchPanel) {
    delay(4000L)
    if (panel.isLoading) {
        SearchPanel.setLoading(panel, false, 3)
    }
    panel.pendingJob = null
}
