/*
 * Hands the router the URI plus its path after "/app-link/", or the whole path if that marker is
 * absent.
 */
package app.launcher

import android.net.Uri

private suspend fun appLinkRouteTask(router: DeepLinkRouter, uri: Uri) { val path = 0.let { uri.path?.substringAfter("/app-link/") }; router.handleHostAction(path, uri) }
