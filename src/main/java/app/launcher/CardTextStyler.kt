package app.launcher

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import dralalio.launcher.R

import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

// Colors a card's title, text shadow, ripple and overlay from the tint computed for [drawable].
class CardTextStyler(
    val adapter: WallpaperCollectionAdapter,
    val drawable: Drawable,
    val holder: ItemViewHolder2
) {
    // Computes the colors for the drawable, then applies them to the card
    suspend operator fun invoke(scopeRouter: CoroutineScope) {
        // The tint is computed on the IO dispatcher; the view updates that follow use the caller's
        // context.
        val result = CoroutineLauncher.withContext(Dispatchers.IO, DrawableTintCalculator(drawable, null))

        holder.titleView.setTextColor(result.titleColor)
        val resources = holder.itemView.resources
        val radius = resources.getInteger(R.integer.shadow_radius).toFloat()
        val dy = resources.getInteger(R.integer.shadow_dy).toFloat()
        // The shadow uses the scrim color with no horizontal offset, so it falls straight below
        // the title.
        holder.titleView.setShadowLayer(radius, 0f, dy, result.scrimColor)

        val rippleColor = ColorStateList.valueOf(result.rippleColor)
        // The cast throws if linkView is not a MaterialCardView.
        val card = holder.linkView as MaterialCardView
        card.setRippleColor(rippleColor)

        val shade = ShadeDrawableFactory.create(result.scrimColor, 80)
        holder.overlayView.background = shade
    }
}
