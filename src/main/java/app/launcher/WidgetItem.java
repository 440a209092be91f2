package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/**
 * A row of the home list that takes a fixed height: on its own a blank spacer (the padding above
 * the list, under the toolbar); subclasses such as the clock fill that space with content.
 */
public class WidgetItem extends ItemViewType {
    public final int availableHeight;

    public WidgetItem(int availableHeight) {
        // 40 is the padding tile (home_tile_padding).
        super(40);
        this.availableHeight = availableHeight;
    }

    public WidgetItem(int availableHeight, long itemId, int viewType) {
        super(viewType, itemId);
        this.availableHeight = availableHeight;
    }

    @Override
    public final void bindHolder(BaseTileHolder holder) {
        bind(holder);
    }

    public void bind(BaseTileHolder holder) {
        View view = holder.itemView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height != this.availableHeight) {
            params.height = this.availableHeight;
            view.setLayoutParams(params);
        }
    }

    public int getItemType() {
        return 0;
    }

    public int getSpan() {
        return 1;
    }

    @Override
    public boolean isSameItem(ItemViewType other) {
        return super.isSameItem(other) && other instanceof WidgetItem && ((WidgetItem) other).availableHeight == this.availableHeight;
    }
}
