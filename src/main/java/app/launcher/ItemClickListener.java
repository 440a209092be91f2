/*
 * Click listener that captures a position, an index, two coroutine scopes, a dialog state, the
 * item actions, an item list and an option map. On each click it passes all of them unchanged to
 * the static ItemActions.handleClick.
 */
package app.launcher;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlinx.coroutines.CoroutineScope;

public final class ItemClickListener implements View.OnClickListener {
    public final CoroutineScope scope;
    public final SupportDialogState builder;
    public final LinkedHashMap options;
    public final ArrayList items;
    public final int position;
    public final ItemActions actions;
    public final CoroutineScope handler;
    public final int index;

    /**
     * The constructor takes position before index, but handleClick receives index first and
     * handler before scope, so keep both orders in step when changing either signature.
     */
    public ItemClickListener(int position, int index, CoroutineScope handler, CoroutineScope scope, SupportDialogState builder, ItemActions actions, ArrayList items, LinkedHashMap options) {
        this.position = position;
        this.handler = handler;
        this.items = items;
        this.scope = scope;
        this.options = options;
        this.index = index;
        this.builder = builder;
        this.actions = actions;
    }

    @Override
    public final void onClick(View it) {
        ItemActions.handleClick(this.index, this.position, this.handler, this.scope, this.builder, this.actions, this.items, this.options);
    }
}
