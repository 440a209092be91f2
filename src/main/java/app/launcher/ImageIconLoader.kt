/*
 * Loads the options fragment's detailsItem icon with this view's context, then shows it.
 */
package app.launcher

import android.widget.ImageView

suspend fun ImageView.loadItemIcon(fragment: ItemOptionsFragment) {
    val icon = fragment.detailsItem.loadIcon(context)
    setImageDrawable(icon)
}
