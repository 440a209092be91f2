/*
 * Change observer that forwards notifications to another observer held only weakly, and
 * unregisters itself from its registry once that observer is collected.
 */
package app.launcher;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class WeakChangeObserver extends ChangeObserver {
    public final ObserverRegistry owner;
    public final WeakReference parentRef;

    public WeakChangeObserver(ObserverRegistry owner, Target child) {
        // Takes the child's key, so this wrapper is keyed the same as the observer it wraps.
        super(child.key);
        this.owner = owner;
        this.parentRef = new WeakReference<>(child);
    }

    @Override
    public final void notifyChanged(Set set) {
        ChangeObserver parent = (ChangeObserver) this.parentRef.get();
        if (parent == null) {
            // The wrapped observer was collected, so stop listening.
            this.owner.removeObserver(this);
            return;
        }
        // The strong local reference keeps the parent reachable for the duration of this call.
        parent.notifyChanged(set);
    }
}
