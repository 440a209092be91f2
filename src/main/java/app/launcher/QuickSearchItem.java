/*
 * Search tile for a shortcut whose type must be quickSearch, enforced in the constructor with an
 * IllegalArgumentException otherwise. A click on a tile whose plain label equals the search view's
 * SEARCH_LABEL goes straight to the base click handling. Any other click launches an
 * ItemClickBlock on the given scope. That block can fall back to the base handling through the
 * static superOnItemClick bridge, since only this class can invoke its own super method.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class QuickSearchItem extends BaseSearchItem {
    public final Sensors holder;

    public final SesameShortcutItem shortcutItem;

    public final SuggestionsView searchAction;

    public final CoroutineScope scope;

    public QuickSearchItem(SuggestionsView searchAction, SesameShortcutItem shortcutItem, Context context, Sensors holder, CoroutineScope scope) {
        super(context, shortcutItem, 1, 1);
        this.searchAction = searchAction;
        this.shortcutItem = shortcutItem;
        this.holder = holder;
        this.scope = scope;
        // The check runs after the superclass constructor and the field stores, so a rejected
        // shortcut has already been passed to the base class before the exception.
        if (!Objects.areEqual(shortcutItem.shortcut.type, "quickSearch")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // Lets the click block run the superclass implementation.
    public static final void superOnItemClick(QuickSearchItem item, AppActionsListener listener, BaseTileHolder baseTileHolder, View view) {
        item.callSuperOnItemClick(listener, baseTileHolder, view);
    }

    @Override
    public final void onItemClick(AppActionsListener listener, BaseTileHolder baseTileHolder, View view) {
        if (Objects.areEqual(this.shortcutItem.shortcut.plainLabel, this.searchAction.SEARCH_LABEL)) {
            super.onItemClick(listener, baseTileHolder, view);
            return;
        }
        ItemClickBlock clickBlock = new ItemClickBlock(listener, view, this, baseTileHolder, null);
        // The click method returns without waiting for the launched block to run or finish.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clickBlock);
    }

    private void callSuperOnItemClick(AppActionsListener listener, BaseTileHolder baseTileHolder, View view) {
        super.onItemClick(listener, baseTileHolder, view);
    }
}
