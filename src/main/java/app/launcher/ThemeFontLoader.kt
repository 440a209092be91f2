/*
 * Loads the font for a theme option's primary button and applies it, scaled by the repository's
 * font scale, to the preview's date, battery and tile texts and to its scrollbar. A failed load
 * returns early and leaves the preview as it was.
 */
package app.launcher

import dralalio.launcher.text.FontRepository

suspend fun themeFontLoader(adapter: ThemeItemsAdapter, item: ThemeOption, holder: ThemePreviewViewHolder) {
    val fontResult = adapter.fontLoader.loadFont(item.primaryButton, false)

    if (fontResult.isFailure) {
        return
    }

    val fontHolder = fontResult.getOrThrow() as FontHolder
    val fontScale = (adapter.fontRepository as FontRepository).fontScale

    // The scaled width goes into the TextStyle for the texts, while the scaled size is used only
    // for the scrollbar.
    val fontWidth = fontHolder.width() * fontScale
    val fontSize = fontHolder.size() * fontScale
    val typeface = fontHolder.typeface()

    val textStyle = TextStyle(fontHolder.typeface(), fontWidth)

    CoroutineDelayHelper.applyStyle(holder.dateText, textStyle)
    CoroutineDelayHelper.applyStyle(holder.batteryText, textStyle)

    for (tile in holder.tileViews) {
        CoroutineDelayHelper.applyStyle((tile as DefaultTileHolder).context, textStyle)
    }

    holder.scrollbarBinder.let { sb ->
        sb.items.typeface = typeface
        sb.textSize = fontSize
        // Runs after both typeface and textSize are set.
        sb.refreshScrollbar()
    }
}
