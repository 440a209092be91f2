/*
 * Dispatches a URI to the router by its host, which may be null.
 */
package app.launcher

import android.net.Uri

suspend fun handleUriHost(router: DeepLinkRouter, uri: Uri) {
    val host = uri.host
    router.handleHostAction(host, uri)
}
