/*
 * Waits for an icon and acts only on an IconState result: in light mode it sets the holder's
 * background from the icon and shows the pro badge, and it gives the icon to the banner if that is
 * not yet shown.
 */
package app.launcher

import android.view.View

private suspend fun iconLoad(
        owner: IconLoader,
        settings: ThemeConfig,
        holder: ThemePreviewViewHolder,
        banner: BannerView,
    ) {
        when (val result = owner.loadIcon()) {
            is IconState -> {
                // Background and badge change only when dark mode is off.
                if (!settings.darkMode) {
                    val bg = result.icon.toDrawable(holder.itemView.resources)
                    holder.applyBackground(bg)

                    holder.proBadgeIcon.visibility = View.VISIBLE
                    holder.proBadgeBackground.visibility = View.VISIBLE
                }

                if (!banner.shown) {
                    banner.setIcon(result.icon)
                }
            }
            else -> {
                // Nothing to show until the icon is ready
            }
        }
    }
