/*
 * Fades a label out, swaps its text for a duration written as hours plus minutes, fades it back
 * in, then after two seconds hides the label view through the keyboard decorator and destroys the
 * dialog. Each animation is awaited, so the steps run strictly one after another.
 */
package app.launcher

import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import kotlinx.coroutines.delay

class DurationLabelAnimator(
    val label: TextView,
    val dialog: SimpleSheetDialog,
    val durationMillis: Long,
    val view: ViewHost,
    val durationLabel: View,
) {
    suspend fun run(): Unit {
        label.animate()
            .alpha(0.0F)
            .setInterpolator(GoogleColorScheme.fadeOut)
            .setDuration(250L)
            .let { RevealAnimator.awaitAnimation(it) }
        // Both parts are truncated, and leftover seconds are dropped: 5,400,000 ms gives 1 hour,
        // and the 1,800,000 ms remainder gives 30 minutes.
        val hours = (durationMillis / 3600000L).toInt()
        val minutes = ((durationMillis % 3600000L) / 60000L).toInt()
        val resources = dialog.context.resources
        label.text = resources.getQuantityString(R.plurals.duration_hours_shortest, hours, hours) +
                " " + resources.getQuantityString(R.plurals.duration_minutes_shortest, minutes, minutes)
        label.animate()
            .alpha(1.0F)
            .setInterpolator(GoogleColorScheme.fadeIn)
            .setDuration(300L)
            .let { RevealAnimator.awaitAnimation(it) }
        // The new text stays visible for two seconds before the view is hidden and the dialog
        // destroyed.
        delay(2000L)
        (view.decorator as KeyboardDecorator).hide(durationLabel)
        dialog.destroy()
    }
}
