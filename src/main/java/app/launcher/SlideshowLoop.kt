/*
 * Loops endlessly over the entries, fading each drawable and title in, holding them visible, then
 * fading them out before the next entry.
 */
package app.launcher

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import kotlinx.coroutines.delay

internal suspend fun SlideshowLoop(items: ArrayList<CacheWindow>, container: ViewGroup, imageView: ImageView, textView: TextView, themedContext: ContextThemeWrapper) {
  delay(800L)

  var index = 0
  // Nothing breaks this loop, so it runs until the calling coroutine is cancelled at one of its
  // delays.
  do {
    // Index wraps: with three items, index 4 shows items[1]; an empty list makes the modulo throw.
    val entry = items[index % items.size]

    TransitionManager.beginDelayedTransition(container, Fade(1))
    imageView.visibility = View.VISIBLE
    textView.visibility = View.VISIBLE

    imageView.setImageDrawable(entry.drawable(themedContext))
    textView.text = entry.title

    delay(1600L)

    TransitionManager.beginDelayedTransition(container, Fade(2))
    imageView.visibility = View.INVISIBLE
    textView.visibility = View.INVISIBLE

    index++
    delay(800L)
  } while (true)
}
