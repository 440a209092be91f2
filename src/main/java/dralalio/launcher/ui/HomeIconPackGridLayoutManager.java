/*
 * Grid layout manager for an icon-pack list that sets its column count from its own width and
 * hands vertical scrolling to a HomeSpanLookup. Each item's span size comes from an
 * IconPackSpanLookup over the adapter. Column count is recomputed after each layout pass and on
 * attach.
 */
package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.DimenUtils;
import app.launcher.HomeSpanLookup;
import common.IconPackGridCompanion;
import common.IconPackSpanLookup;
import app.launcher.IndexResolver;
import app.launcher.ItemAdapter;

import dralalio.launcher.R;

public final class HomeIconPackGridLayoutManager extends GridLayoutManager implements IndexResolver {

    public static final IconPackGridCompanion Companion = new IconPackGridCompanion();

    public int lastWidth;
    public final Context appContext;
    public final HomeSpanLookup scrollDelegate;

    public HomeIconPackGridLayoutManager(Context context, HomeSpanLookup scrollDelegate, ItemAdapter adapter) {
        // Two columns is the starting span count, used until a measured width is seen.
        super(context, 2);
        appContext = context;
        this.scrollDelegate = scrollDelegate;
        setSpanSizeLookup(new IconPackSpanLookup(adapter, this, 0));
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        updateColumnCount();
    }

    @Override
    public final void onAttachedToWindow(RecyclerView recyclerView) {
        updateColumnCount();
    }

    @Override
    public final int scrollByDefault(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Calls the superclass directly, so the delegate can reach the stock scroll without
        // re-entering scrollVerticallyBy.
        return super.scrollVerticallyBy(i, recycler, state);
    }

    @Override
    public final int scrollVerticallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delegate also receives this manager, which exposes scrollByDefault.
        return scrollDelegate.scrollBy(i, recycler, state, this);
    }

    @Override
    public final void scrollToPosition(int i) {
        scrollDelegate.scrollToPosition(i);
    }

    // Recomputes the span count whenever the available width changes
    public final void updateColumnCount() {
        int width = getWidth();
        // lastWidth starts at 0, so a zero width before measurement changes nothing.
        if (width == lastWidth) {
            return;
        }
        lastWidth = width;
        Context context = appContext;
        float minColumnWidth = DimenUtils.getDimension(context, R.dimen.min_icon_pack_grid_column_width);
        // Truncates, e.g. width 1000 with minimum 200 gives 5 columns.
        int columnCount = (int) (getWidth() / minColumnWidth);
        if (columnCount < 2) {
            columnCount = 2;
        }
        if (columnCount > 5) {
            float maxColumnWidth = DimenUtils.getDimension(context, R.dimen.max_icon_pack_grid_column_width);
            float totalWidth = getWidth();
            float fifthWidth = totalWidth / 5;
            // Divides by the smaller of a fifth and the maximum, so this branch yields at least 5.
            // Example: width 2000 and maximum 300 give 6.
            columnCount = (int) (totalWidth / (!(fifthWidth > maxColumnWidth) ? fifthWidth : maxColumnWidth));
        }
        setSpanCount(columnCount);
    }
}
