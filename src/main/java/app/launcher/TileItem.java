package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A list tile that shows one launcher item under a section (group): the item's title in the
 * header line and, where the layout has an icon view, its icon. Subclasses bind the rest of their
 * row after this base binding.
 */
public abstract class TileItem extends ItemViewType implements ItemInfoViewType {
    public final StorageSize section;
    public final ItemInfo item;

    /**
     * Bit 8 of defaults takes the default view type, 2: the row with a header and a secondary text
     * line (TileFactory builds a TextViewHolder3 for it).
     */
    public TileItem(StorageSize section, ItemInfo item, long id, Integer viewType, int defaults) {
        super(((defaults & 8) != 0 || viewType == null) ? 2 : viewType, id);
        this.section = section;
        this.item = item;
    }

    @Override
    public ItemInfo getItemInfo() {
        return this.item;
    }

    @Override
    public StorageSize getDefaultGroup() {
        return this.section;
    }

    public boolean isEnabled() {
        return this.item.isEnabled();
    }

    /**
     * Plain tiles take the search style; builders ask for another one (INDENTED) explicitly.
     */
    public RequestType getStyle() {
        return RequestType.SEARCH;
    }

    @Override
    public final void bindHolder(BaseTileHolder holder) {
        bind(holder);
    }

    public void bind(BaseTileHolder holder) {
        TextView headerView = holder.itemView.findViewById(R.id.header_text_view);
        if (headerView != null) {
            headerView.setText(this.item.title);
        }
        ImageView iconView = holder.itemView.findViewById(R.id.icon_image_view);
        if (iconView != null) {
            // Only an icon that is already loaded is shown here; none is loaded on the bind path.
            Drawable icon = this.item.getIcon2();
            iconView.setImageDrawable(icon);
        }
    }
}
