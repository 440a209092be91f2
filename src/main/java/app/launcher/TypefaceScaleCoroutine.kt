/*
 * Loads a theme option's font and applies its typeface and a scaled pixel size to a preview's
 * clock text.
 */
package app.launcher

import android.util.TypedValue

class TypefaceScaleCoroutine (adapter: ThemeItemsAdapter, secondaryButton: ThemeOption, holder: ThemePreviewViewHolder) {

    private val fontHolder: ThemeOption = secondaryButton
    val adapter: ThemeItemsAdapter = adapter
    val holder: ThemePreviewViewHolder = holder

    suspend fun invokeSuspend() {
        val fontResult = adapter.fontLoader.loadFont(fontHolder.secondaryButton, true)
        // On failure the clock stays unchanged.
        if (fontResult.isFailure) {
            return
        }
        val font = fontResult.getOrThrow()
        val textSize = adapter.fontRepository.fontScale * font.getSize()
        holder.clockText.typeface = font.getTypeface()
        // E.g. scale 1.2 × font size 0.5 × large size 100 gives 60 px.
        holder.clockText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.largeClockTextSize * textSize)
    }
}
