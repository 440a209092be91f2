/*
 * Replaces a holder's primary and secondary text. When input3 is true it sets the text directly.
 * Otherwise it slides the old text out, swaps the text, and slides the new text in. input5 picks
 * the slide direction, and secondary-line animations run at 80% of their duration.
 */
package app.launcher

import android.util.TypedValue

private object SlideTextAnimation {
    suspend operator fun invoke(
        input: BaseHolder,
        input1: String,
        input2: String,
        input3: Boolean,
        input4: MediaHsiController,
        input5: Boolean,
    ) {
        // The cast throws if the holder is not an ImageViewHolder, and it smart-casts input from
        // here on.
        input as ImageViewHolder
        // If both texts already match, nothing animates.
        if (input.primaryView.text == input1 &&
            input.secondaryView.text == input2
        ) return

        if (input3) {
            input.primaryView.text = input1
            input.primaryView.isSelected = true
            input.secondaryView.text = input2
            return
        }

        // Converts 10sp to pixels for the slide offset.
        var distance = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 10f, input.context.resources.displayMetrics
        )
        // A negative distance reverses the slide direction.
        if (!input5) distance *= -1

        val secondary = slideOut(input.secondaryView, distance)
        // This shortens the animation, so 300 ms becomes 240 ms.
        secondary.duration = (secondary.duration * 0.8f).toLong()

        val primary = slideOut(input.primaryView, distance)
        // The text is swapped only after the primary slide-out finishes.
        primary.awaitEnd()

        input.primaryView.text = input1
        input.primaryView.isSelected = true
        input.secondaryView.text = input2

        // Only the primary line fades in.
        slideIn(input.primaryView, distance, fade = true)
        slideIn(input.secondaryView, distance).apply {
            duration = (duration * 0.8f).toLong()
        }
    }
}
