/*
 * Sizes and places one theme preview item, then sets the top padding of its at-a-glance view. The
 * item is collapsed to zero scale, sized, and shifted, and it gets side margins based on its
 * position in the list. The padding starts from a toolbar-derived height that is clamped to
 * dimension resources and scaled by the user's preview scale. It is then bounded by the space left
 * after the margin and the toolbar height are taken away.
 */
package app.launcher

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import dralalio.launcher.R
import kotlin.math.roundToInt

internal class ThemePreviewLayoutAction(
    private val holder: ThemePreviewViewHolder,
    private val params: ThemePreviewParams,
) {
    operator fun invoke(dimensions: SizeSpec) {
        // A missing scale setting is treated as 1.0, so the padding is left unscaled.
        val factor = params.settings.scale ?: 1.0f
        val defaultPosition = ThemePreviewViewHolder.DEFAULT_OFFSET

        val item: View = holder.itemView.apply {
            // With zero scale the view draws at no visible size after this call, even though its
            // layout size is set below.
            scaleX = 0.0f
            scaleY = 0.0f

            updateLayoutParams<ViewGroup.LayoutParams> {
                width = dimensions.width
                height = dimensions.height
            }
            translationY = dimensions.translationY
        }

        val index = holder.currentIndex()
        // The first item gets no left margin and the last gets no right margin. For example, with
        // count 3: index 0 gives (0, p), index 1 gives (p, p), and index 2 gives (p, 0).
        val cellMargin = if (index > 0) dimensions.padding else 0
        val nextIndex = holder.currentIndex()
        val rightMargin = if (nextIndex < holder.owner.repository.count - 1) dimensions.padding else 0

        item.setViewMargins(cellMargin, rightMargin, null, null)
        // The outline is recomputed so that clipping and shadows follow the new size and margins.
        item.invalidateOutline()

        val controller = holder.owner
        val toolbarConfig = controller.toolbarConfig
        val estimatedArea = dimensions.height
        val layoutMode = toolbarConfig.layoutMode
        val context: Context = holder.context

        val contentAreaHeight = ToolbarConfig.computePadding(context, estimatedArea, layoutMode.height)

        val minPadding = context.getDimensionPixelSizeValue(R.dimen.favorites_top_padding_min_default)
        val maxPadding = context.getDimensionPixelSizeValue(R.dimen.home_screen_top_padding_max)

        val unwrappedPadding = contentAreaHeight.coerceIn(minPadding, maxPadding)
        // For example, a clamped 40 with factor 1.5 rounds to 60.
        val scaledPadding = unwrappedPadding.times(factor).roundToInt()

        val minConstraint = context.getDimensionPixelSizeValue(R.dimen.favorites_top_padding_min)

        val getMaxMargin = { toolbarConfig.fallbackSpec.margin }
        // The larger of the layout margin and the fallback margin is subtracted from the height.
        val calculateDiff = { a: Int, b: Int -> a - maxOf(b, getMaxMargin()) }
        val diff = calculateDiff(estimatedArea, layoutMode.margin)
        val reserve = layoutMode.height
        // For example, height 800, margins 24 and 32, and toolbar height 100 give 800 − 32 − 100 =
        // 668.
        val maxPaddingAllowed = diff - reserve

        // If the remaining room falls below the minimum, the limit becomes that minimum. This
        // keeps coerceIn below from getting a max smaller than its min, which would throw
        // IllegalArgumentException.
        val finalLimit = maxPaddingAllowed.takeIf { it >= minConstraint } ?: minConstraint

        // The result is never below minConstraint. For example, 60 within [16, 668] stays 60.
        val finalPadding: Int = scaledPadding.coerceIn(minConstraint, finalLimit)

        val targetView = holder.atAGlanceView
        targetView.applyPadding(finalPadding)
    }
}
