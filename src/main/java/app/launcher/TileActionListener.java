package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What the home list's tiles ask of their adapter (ItemAdapter): besides the panel callbacks, an
 * action on a tile, a tile's change, the icon to load, and the item behind a holder.
 */
public interface TileActionListener extends ViewVisibilityListener {
    boolean onItemAction(BaseTileHolder holder, int action);

    void onItemChanged(BaseTileHolder holder);

    void onDetached();

    void bindIcon(BaseTileHolder holder);

    ItemViewType getItemAt(RecyclerView.ViewHolder holder);
}
