/*
 * Refreshes font state through the FontRepository each time execute runs.
 */
package app.launcher

import dralalio.launcher.text.FontRepository

class LauncherTextTask(
    private val fontRepository: FontRepository,
) {
    suspend fun execute() {
        fontRepository.updateFontState()
    }
}
