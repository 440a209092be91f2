package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.R

/**
 * A sheet row with a label and an image; a click runs [event]. Rows keep the order of [action],
 * which also tells them apart.
 */
class IconEntry(
    @JvmField val name: CharSequence?,
    @JvmField val image: Drawable?,
    @JvmField val event: IconAction?,
    action: Int,
) : IntOrdered(action) {

    override fun matches(obj: Any?): Boolean = obj is IconEntry && obj.rank == rank

    override fun isEnabled(obj: Any?): Boolean =
        obj is IconEntry && obj.name == name && obj.image == image

    override fun getPriority(): Int = R.layout.dialog_sheet_tile_no_selection_indicator
}
