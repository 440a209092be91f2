/*
 * Adapts an action-expand listener so that every expand or collapse callback reaches it with the
 * item first passed through the owning MenuWrapper's wrapItem. Both callbacks return whatever the
 * wrapped listener returns.
 */
package app.launcher;

import android.view.MenuItem;

public final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuWrapper this$0;
    public final MenuItem.OnActionExpandListener listener;

    public ActionExpandListenerWrapper(MenuWrapper wrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.this$0 = wrapper;
        this.listener = onActionExpandListener;
    }

    public final boolean onMenuItemActionCollapse(MenuItem item) {
        return this.listener.onMenuItemActionCollapse(this.this$0.wrapItem(item));
    }

    public final boolean onMenuItemActionExpand(MenuItem item) {
        return this.listener.onMenuItemActionExpand(this.this$0.wrapItem(item));
    }
}
