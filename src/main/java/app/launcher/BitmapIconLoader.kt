/*
 * Picks artwork for a media tile and binds it to the tile's image drawable together with a cache
 * key. A bitmap passed in wins; otherwise the description's icon bitmap is used, or one is loaded
 * on the IO dispatcher.
 */
package app.launcher

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.load(
    bitmap: Bitmap?,
    holder: MediaHsiController,
    controller: BaseTileHolder,
    fitBounds: Boolean,

    round: Boolean,
) {
    // Only when no bitmap is passed in, the fallback result is stored in holder.lastArtwork, even
    // if it is null.
    val artwork: Bitmap? = bitmap
        ?: run {
            val context = controller.context
            val requestedWidth = (controller as ImageTileHolder).imageView.width
            (holder.description?.iconBitmap ?: withContext(Dispatchers.IO) {
                IconLoadLambda(holder, context, requestedWidth)()
            }).also {
                holder.lastArtwork = it
            }
        }

    // Skips binding if the coroutine was cancelled while the IO load was running.
    if (isActive) {
        // The key prefers mediaId, then mediaUri when BuildFlags.useMediaUri is set, then iconUri;
        // it is null when there is no description.
        val iconUri = holder.description?.let {
            val mediaId = it.mediaId
            if (mediaId != null) {
                mediaId
            } else {
                if (BuildFlags.useMediaUri) {
                    it.mediaUri
                } else {
                    null
                }
            } ?: it.iconUri
        }

        ((controller as ImageTileHolder).imageView.drawable as DrawableHolder)
            .setBitmap(
                bitmap = artwork,
                key = iconUri,
                scale = fitBounds,
                round = round,
            )
    }
}
