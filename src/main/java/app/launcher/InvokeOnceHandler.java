/*
 * Completion handler that forwards a cancellation cause to its listener no more than once, using
 * an atomic flag updated through a field updater.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends AbstractJob {
    /**
     * The updater finds the field by its name string, so renaming the field breaks class
     * initialisation.
     */
    public static final AtomicIntegerFieldUpdater INVOKED = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
    private volatile int _invoked$volatile;
    public final ItemListener continuation;

    public InvokeOnceHandler(ItemListener itemListener) {
        this.continuation = itemListener;
    }

    @Override
    public final boolean isCompletable() {
        return true;
    }

    // Only the first call is forwarded.
    @Override
    public final void onCancelled(Throwable cause) {
        // Of concurrent callers only one wins the switch from 0 to 1, and the flag is never reset.
        if (INVOKED.compareAndSet(this, 0, 1)) {
            this.continuation.handle(cause);
        }
    }
}
