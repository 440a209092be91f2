/*
 * Grid layout manager whose span sizes come from a TabletSpanListener over the adapter, and which
 * sends scrolling and jump-to-position requests to a HomeSpanLookup.
 */
package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import app.launcher.HomeSpanLookup;
import app.launcher.IndexResolver;
import app.launcher.ItemAdapter;
import common.RecyclerPool;
import common.RecyclerState;
import common.TabletGridCompanion;
import common.TabletSpanListener;

public final class HomeTabletGridLayoutManager extends GridLayoutManager implements IndexResolver {

    public static final TabletGridCompanion Companion = new TabletGridCompanion();

    public final HomeSpanLookup scrollDelegate;

    public HomeTabletGridLayoutManager(Context context, HomeSpanLookup scrollDelegate, ItemAdapter adapter) {
        // Nothing in this class changes the span count after this.
        super(2);
        this.scrollDelegate = scrollDelegate;
        f4kJ7spdbCn7Cw = new TabletSpanListener(adapter);
    }

    @Override
    public final int scrollByDefault(int i, RecyclerPool recycler, RecyclerState state) {
        // Bypasses the override below so the delegate can reach the base scroll without recursing
        // back into itself.
        return super.mWjIUElioXpalsV9zP(i, recycler, state);
    }

    @Override
    public final int mWjIUElioXpalsV9zP(int i, RecyclerPool recycler, RecyclerState state) {
        return scrollDelegate.scrollBy(i, recycler, state, this);
    }

    @Override
    public final void tJaorDI40SWDHMuojgJsS7YM3cMHF(int i) {
        scrollDelegate.scrollToPosition(i);
    }
}
