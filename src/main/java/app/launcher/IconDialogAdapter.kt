/*
 * Shows icons in a RecyclerView, one image per row, taken from the list held in items. The list
 * comes from the suspend function given at construction, called with a HostActivity; updateItems
 * replaces the whole list and sends the matching change notice.
 */
package app.launcher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R

class IconDialogAdapter(
    private val host: suspend (HostActivity) -> List<SingleIcon>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: ArrayList<SingleIcon> = ArrayList()

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates IconHolder rows.
        val svh = holder as IconHolder
        val item = items[position]
        svh.iconView.setImageDrawable(item.icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IconHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_icon_dialog_item, parent, false),
        )
    }

    suspend fun updateItems(activity: HostActivity) {
        val newItems = host(activity)
        // Checked before clearing: an empty list means rows are reported as inserted; otherwise
        // the first newItems.size rows are reported as changed.
        val initialLoad = items.isEmpty()

        items.clear()
        items.addAll(newItems)

        if (!initialLoad) {
            notifyItemRangeChanged(0, newItems.size)
        } else {
            notifyItemRangeInserted(0, newItems.size)
        }
    }

    /** A row of custom_icon_dialog_item; only its image view shows the icon. */
    class IconHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(R.id.icon_image_view)
    }
}
