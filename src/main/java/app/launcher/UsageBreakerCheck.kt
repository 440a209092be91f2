package app.launcher

import dralalio.launcher.text.FontImporter

/**
 * Coroutine block that runs the import of [host].
 */
fun usageBreakerCheck(host: FontImporter): suspend AppScope.() -> Unit = {
    FontImporter.importFont(host)
}
