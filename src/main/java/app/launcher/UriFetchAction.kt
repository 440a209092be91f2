/*
 * Forwards the given URI to the host's owner by invoking it.
 */
package app.launcher

import android.net.Uri

internal suspend fun UriFetchHost.fetchUri(uri: Uri) {
    owner.invoke(uri)
}
