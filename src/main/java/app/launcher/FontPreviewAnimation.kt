/*
 * Shows the current font's title and icon, then fades and hides two sample text views in turn
 * forever. The font comes from the FontModes cache or, if that is empty, from loadAsync on the
 * scope cast to FontSource, and checkNotNull throws if the load yields null. The title, icon,
 * container and first sampleView alpha are set once, and the endless loop then swaps every 4.8
 * seconds. The loop never returns, so only cancelling the calling coroutine at a delay or an
 * awaited animation ends it.
 */
package app.launcher

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import dralalio.launcher.text.FontImporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FontPreviewAnimation(
    val fontSettings: FontImporter,
    val titleView: TextView,
    val fontStore: ActionCallback,
    val iconView: ImageView,
    val container: ViewGroup,
    val sampleView: AppCompatTextView,
    val fallbackView: AppCompatTextView
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no stored value the preference reads as true, so by default the first pass of the
        // loop fades fallbackView.
        val hybrid = fontSettings.prefs.getBoolean("CUSTOM_FONT_USE_HYBRID_MODE", true)
        val useHybridMode = hybrid

        // Load the font when no cached one is available
        val font = FontModes.getCached(fontSettings.scope)
            ?: checkNotNull((fontSettings.scope as FontSource).loadAsync())

        val requester = fontStore.context
        val sequence = Cache2(requester, System.currentTimeMillis(), 12)
            .format()
        val titleRequest = Dialogs.resolveThemeStyle(
            requester, R.string.concatenation_dot, 0, 0,
            font.title, sequence, 6
        )

        titleView.text = titleRequest

        val drawableContext = iconView.context
        val drawable = font.loadIcon(drawableContext)

        iconView.setImageDrawable(drawable)
        // The container is hidden and sampleView made transparent only after this 400 ms pause.
        delay(400L)
        Badges.setVisible(container, false)
        sampleView.alpha = 0.0f
        // For example, hybrid true gives 1 and false gives 0, which picks the branch taken on the
        // first pass.
        var toggleState = (if (useHybridMode) 1 else 0).toInt()
        delay(4800L)

        // Alternate between the two sample views forever
        while (true) {
            val toggleBool = toggleState != 0

            // A state of 1 fades fallbackView and hides sampleView, while 0 fades sampleView and
            // hides fallbackView.
            if (toggleBool) {
                val animT = fallbackView.animate().alpha(0.0f)
                val interpolator = AnimationInterpolators.standard
                val backVwP = animT.setInterpolator(interpolator).setDuration(250L)

                // setVisible runs only after awaitEnd returns for the 250 ms fade.
                RevealAnimator.awaitEnd(backVwP)
                Badges.setVisible(sampleView, false)
            } else {
                val animT = sampleView.animate().alpha(0.0f)
                val interpolator = AnimationInterpolators.standard
                val backVwP2 = animT.setInterpolator(interpolator).setDuration(250L)

                RevealAnimator.awaitEnd(backVwP2)
                Badges.setVisible(fallbackView, false)
            }

            // Flipping 1 to 0 or 0 to 1 makes the two branches alternate on each pass.
            toggleState = (if (toggleState == 0) 1 else 0).toInt()
            delay(4800L)
        }
    }
}
