package app.launcher

import android.view.View

/**
 * A text card of the wallpaper collection list: an icon, a title, an optional summary, and what a
 * tap on the card does.
 */
data class PromotionItem(
    val titleRes: Int,
    val summaryRes: Int?,
    val iconRes: Int,
    val onClick: (View) -> Unit,
)
