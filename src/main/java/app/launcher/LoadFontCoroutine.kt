/*
 * Fetches the request's font typeface through settings, rethrowing any failure, and wraps it with
 * the font.
 */
package app.launcher

import dralalio.launcher.text.FontDownloader

private suspend fun FontDownloader.LoadFontCoroutine(remoteFontRequest: RemoteFontRequest): RemoteTypeface {
    val typeface = settings.fetchFontTypeface(remoteFontRequest.font).getOrThrow()
    return RemoteTypeface(remoteFontRequest.font, typeface)
}
