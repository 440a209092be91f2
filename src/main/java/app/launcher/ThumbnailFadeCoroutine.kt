/*
 * Loads items on the default dispatcher, then loops over them, loading each page on IO and showing
 * its title and drawable with timed alpha fades.
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Cycles through the loaded items, fading each title and thumbnail in and out.
suspend fun thumbnailFadeCoroutine(
    scope: CoroutineScope, text: TextView, image: ImageView,
    loader: IconPackSuspendAction, config: ThumbnailConfig, cache: LinkedHashMap<Any, Any>
) {
    var getValue = withContext(Dispatchers.Default) { loadItems(loader) }
    // With no items the modulo below would divide by zero, so it returns first.
    if (getValue.isEmpty()) return
    var i = 0
    // Runs until the coroutine is cancelled, which delay or await signal by throwing.
    while (true) {
        // The index wraps: with 3 items, i = 4 selects item 1.
        val run = getValue[i % getValue.size]
        val async = scope.async(Dispatchers.IO) {
            loadPage(loader, config, cache, run)
        }
        // The load was started before this 600 ms wait, so the two overlap and await takes
        // whichever is longer.
        delay(600L)
        val prep: Drawable = async.await()
        text.text = run.title
        image.setImageDrawable(prep)

        image.animate().alpha(1f).setInterpolator(AnimationInterpolators.fadeIn).setDuration(300L)
        text.animate().alpha(1f).setInterpolator(AnimationInterpolators.fadeIn).setDuration(300L)
        delay(1200)
        image.animate().alpha(0f).setInterpolator(AnimationInterpolators.fadeOut).setDuration(250L)
        text.animate().alpha(0f).setInterpolator(AnimationInterpolators.fadeOut).setDuration(250L).awaitEnd()
        i++
    }
}
