package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Re-reads the session metadata after a short delay and resets the artwork state.
internal fun MediaHsiController.refreshMetadata(): suspend CoroutineScope.() -> Unit = {
    delay(250L)
    lastRefreshTime = clock.elapsedRealtime()
    description = mediaController.metadata?.description
    artworkJob = null
    lastArtwork = null
    updateState(fastRefresh = false)
}
