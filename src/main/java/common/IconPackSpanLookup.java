package common;

import androidx.recyclerview.widget.GridLayoutManager;

import app.launcher.ItemAdapter;
import app.launcher.ItemInfoViewType;
import app.launcher.ItemViewType;

import java.util.List;

/**
 * Span sizes of the home grid in icon pack layout: an item that shows an app, folder or shortcut
 * fills one cell; every other row (headers, cards, widgets) spans the whole width.
 */
public final class IconPackSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final ItemAdapter adapter;
    public final GridLayoutManager layoutManager;
    public final int mode;

    public IconPackSpanLookup(ItemAdapter adapter, GridLayoutManager layoutManager, int mode) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.mode = mode;
    }

    @Override
    public int getSpanSize(int position) {
        List<ItemViewType> items = this.adapter.items;
        if (position < 0 || position >= items.size()) {
            return 1;
        }
        return items.get(position) instanceof ItemInfoViewType ? 1 : this.layoutManager.getSpanCount();
    }
}
