/*
 * Finds an item's position in the app list manager's all-node list and wraps it in a
 * ShortcutSource; the same list is returned as the entries.
 */
package app.launcher;

import timber.log.Timber;

import java.util.Collection;
import kotlinx.coroutines.CoroutineScope;

public final class IndexedRequestHandler extends AbstractBinding {
    public final ItemNodeList items;

    public IndexedRequestHandler(HomeWidgetsFragment scopeOwner, TaskExecutor taskExecutor, CoroutineScope coroutineScope2) {
        super(scopeOwner, coroutineScope2);
        // The task executor must be an AppListManager, or the cast throws ClassCastException.
        this.items = ((AppListManager) taskExecutor).allNode;
    }

    @Override
    public final ShortcutSource resolve(ItemInfo ii) {
        int indexOf = AppPreferences.indexOf(this.items, ii);
        Timber.d("requestHsi: %s index: %s", ii, indexOf);
        // An item missing from the list gives a negative index, so null is returned.
        if (indexOf < 0) {
            return null;
        }
        HomeConstants.Companion.getClass();
        return new ShortcutSource(0, 12, indexOf, ii);
    }

    @Override
    public final Collection entries() {
        return this.items;
    }
}
