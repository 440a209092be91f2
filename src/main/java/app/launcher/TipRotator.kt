/*
 * Cycles through tips in an endless suspending loop, showing one tip per six-second slot of
 * wall-clock time. Each pass fades the view out, builds the styled quote and author text and the
 * icon, then reveals the view from the icon's center. It then sleeps out the rest of the slot.
 */
package app.launcher

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.ViewGroup
import dralalio.launcher.R
import kotlinx.coroutines.delay

class TipRotator(
    private val tipSource: TipSource,
    private val views: TipViews,
    private val viewModel: RatingAdapter,
) {
    suspend fun run() {
        var lastUpdate = System.currentTimeMillis()
        // Picks the tip by six-second slot number, so the index follows the clock; e.g. at 30000
        // ms with 4 tips, slot 5 mod 4 gives index 1.
        var tip = tipSource.tips[(lastUpdate / 6000L % tipSource.tips.size).toInt()]
        while (true) {
            // The 250 ms fade-out is awaited before the content is swapped, so the change stays
            // hidden.
            views.rootView.animate()
                .alpha(0f)
                .setInterpolator(AnimationInterpolators.fadeInterpolator)
                .setDuration(250L)
                .awaitEnd()

            beginDelayedTransition(views.rootView as ViewGroup, null)

            val context = viewModel.context
            // Comparing the original-context string with the current context's string shows
            // whether the quote was translated.
            val originalText = tipSource.originalContext.getString(tip.quote)
            val translatedText = context.getString(tip.quote)
            val quoteText = context.getString(R.string.quotation_marks, translatedText)
            var authorText = context.concatStrings(R.string.concatenation_comma, tip.author, tip.source)
            // Note when the quote is not shown in its original wording
            if (originalText != translatedText) {
                authorText = context.concatStrings(
                    R.string.concatenation_dot,
                    secondRes = R.string.quote_translated,
                    firstText = authorText,
                )
            }

            // The second newline is shrunk to 0.2 size, which leaves a small gap between quote and
            // author.
            views.textView.text = SpannableStringBuilder().apply {

                // Quote
                append(quoteText, StyleSpan(Typeface.ITALIC), 0)

                // Newline
                append('\n')

                // Line height
                append("\n", RelativeSizeSpan(0.2f), 0)

                // Author
                append(authorText, TextAppearanceSpan(context, R.style.Text_Tertiary), 0)
            }

            views.iconView.setImageDrawable(
                RenderResult(
                    context.getDrawable(tip.icon),
                    null,
                    false,
                )
            )

            views.iconView.apply {
                // The reveal starts at the icon's center, offset by its x and y position within
                // its parent.
                val centerX = (width / 2f + x).toInt()
                val centerY = (height / 2f + y).toInt()
                createRevealAnimator(views.rootView, centerX, centerY).apply {
                    duration = 800L
                    addListener(FadeListener(1, views))
                    start()
                }
            }

            // Subtracts the time spent fading and rebuilding, so each tip lasts about 6000 ms;
            // e.g. 300 ms spent leaves a 5700 ms delay.
            val remainingTime = 6000L - (System.currentTimeMillis() - lastUpdate)

            delay(remainingTime)

            lastUpdate = System.currentTimeMillis()
            tip = tipSource.tips[(lastUpdate / 6000L % tipSource.tips.size).toInt()]
        }

    }
}
