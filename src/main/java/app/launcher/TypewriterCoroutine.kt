/*
 * Loops forever, typing the app name string and then each loaded item's name into a TextView,
 * fading in before each text and out after it.
 */
package app.launcher

import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.text.FontImporter
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun typewriter(
    context5: ActionCallback,
    view: TextView,
    interpolator: Interpolator2,
    source: FontImporter
) {
    val texts = ArrayList<String>()
    val branchResource = context5.context
    val branchText = branchResource.getString(R.string.niagara_launcher)

    texts.add(branchText)
    // withContext switches to DispatcherHolder2 only for loading, then returns here, so the view
    // updates below run on the caller's context.
    val items = withContext(DispatcherHolder2, itemsLoader(source))
    for (item in items) {
        texts.add(item.name)
    }
    var textIndex = 0
    // Cycles through the texts forever: fade in, type out, pause, fade out, clear.
    while (true) {
        delay(600)
        view.animate()
            .alpha(1.0f)
            .setInterpolator(AnimationInterpolators.fadeIn)
            .setDuration(300)
        // Modulo wraps the index: with three texts the fourth pass shows texts[0]; texts is never
        // empty because the app name is added first.
        val currentText = texts[textIndex % texts.size]
        val textLength = currentText.length
        var charCount = 0
        while (true) {
            val progress = charCount.toFloat() / textLength
            // Each character waits the interpolated progress times 60 ms, e.g. a value of 0.5
            // gives 30 ms.
            val delay = (interpolator.getInterpolation(progress) * 60f).toLong()
            delay(delay)
            var displayText = currentText.substring(0, charCount)
            if (charCount != textLength) {
                // A trailing "l" is shown while typing; the finished text appears without it.
                displayText += "l"
            }
            view.setText(displayText)
            if (charCount == textLength) {
                break
            }
            charCount++
        }
        textIndex++
        delay(1200)
        view.animate()
            .alpha(0.0f)
            .setInterpolator(AnimationInterpolators.fadeOut)
            .setDuration(250).awaitEnd()
        view.text = ""
    }
}
