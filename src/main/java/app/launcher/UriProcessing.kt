package app.launcher

import android.net.Uri

/**
 * Suspends until handleGetLink finishes, so callers see the link handled on return.
 */
suspend fun DeepLinkRouter.processUri(uri: Uri) {
    handleGetLink(uri)
}
