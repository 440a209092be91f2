/*
 * Resolves a font by trying the downloaded copy first and wrapping it in a successful Result. Only
 * when that lookup gives null does it return whatever Result the remote load produces.
 */
package app.launcher

import dralalio.launcher.text.FontRepository
import dralalio.launcher.text.RemoteFont

suspend fun FontRepository.loadFontResult(
    font: RemoteFont,
): Result<*> {
    val typeface = kotlin.run {
        val downloadedFont =
            FontRepository.loadDownloadedFont(this, font)

        if (downloadedFont != null) {
            Result.success(downloadedFont)
        } else {
            FontRepository.loadRemoteFont(this, font)
        }
    }

    return typeface
}
