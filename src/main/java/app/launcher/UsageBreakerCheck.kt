package app.launcher
import kotlinx.coroutines.CoroutineScope

import dralalio.launcher.text.FontImporter

/**
 * Coroutine block that runs the import of [host].
 */
fun usageBreakerCheck(host: FontImporter): suspend CoroutineScope.() -> Unit = {
    FontImporter.importFont(host)
}
