package app.launcher

import dralalio.launcher.text.FontImporter
import dralalio.launcher.text.FontRepository
import kotlinx.coroutines.delay

/**
 * Waits 300 ms, then applies style 3 through the font repository, dispatches "font_changed" and,
 * last of all, restarts the process.
 */
suspend fun changeFont(owner: FontImporter) {
    delay(300)
    (owner.fontStore as FontRepository).run {
        applyStyle(3)
        ActionDispatcher.dispatch(actionContext, "font_changed")
        restartProcess()
    }
}
