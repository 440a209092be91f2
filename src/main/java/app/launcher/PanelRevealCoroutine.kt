package app.launcher

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.delay

internal suspend fun PanelRevealCoroutine(banner: PurchaseProBanner) {
    // Drop the title's elevation before the content slides in
    val titleView: TextView? = banner.titleView?.also {
        it.elevation = 0f
    }

    val container = banner.container
    val content = banner.revealView

    // Position content so that it's revealed with the slide animation
    content.y = container.height.toFloat()
    content.visibility = View.VISIBLE
    // Offset is how far content must travel from below the container to sit flush with its bottom,
    // e.g. 300 - 120 = 180.
    val offset = (container.height - content.height).toFloat()
    banner.slideAnimator.setOffset(offset)

    reveal(banner.slideAnimator)

    // Waits 400 ms before raising the title so the highlight follows the slide.
    delay(400)
    titleView?.let { bare ->
        banner.raisedTitleView = bare
        banner.setupHighlight(bare)
    }
}
