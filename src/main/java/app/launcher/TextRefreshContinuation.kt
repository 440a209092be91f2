/*
 * Suspends while the importer runs syncFontScale, and does nothing else.
 */
package app.launcher

import dralalio.launcher.text.FontImporter

suspend fun refreshText(importer: FontImporter) {
    importer.syncFontScale()
}
