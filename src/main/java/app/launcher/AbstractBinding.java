/*
 * Abstract base that stores a fragment and a coroutine scope built from the given provider;
 * subclasses must resolve items and list them.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.Set;

public abstract class AbstractBinding {
    public final HomeWidgetsFragment scope;
    public final CoroutineScope handler;

    public AbstractBinding(HomeWidgetsFragment scopeOwner, CoroutineScope provider) {
        this.scope = scopeOwner;
        this.handler = HandlerFactory.create(provider);
    }

    public abstract Resolution resolve(ItemInfo item);

    /**
     * Does nothing by default; subclasses override it to react to added, removed or current target
     * sets.
     */
    public void onTargetsChanged(
            Set addedAppTargets,
            Set removedAppTargets,
            Set currentAppTargets) {
    }

    public abstract Collection getItems();

    public void onEvent(BindingEvent event) {
    }
}
