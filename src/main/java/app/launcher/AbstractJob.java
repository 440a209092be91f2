/*
 * A job node that, once its work ends, detaches itself from the Cancellable held in state.
 * tryComplete reads that owner's atomic state. If this node alone is the state, it is swapped for
 * CursorUtil.completing. If the state is an Incomplete with a list, the node unlinks itself by
 * compare-and-setting its own JobSupport link to a RemovalNotice for its successor. Subclasses
 * supply isCompletable and onCancelled.
 */
package app.launcher;

public abstract class AbstractJob extends JobSupport implements JobHandle, Incomplete {
   public Cancellable state;

    @Override
    public final boolean isCancellable() {
        return true;
    }
    
    @Override
    public final TerminalNode getList() {
        return null;
    }
    
    @Override
    public final void tryComplete() {
        Cancellable cancellable = this.state;
        if (cancellable == null) {
            cancellable = null;
        }
        
        // Each failed compare-and-set drops back here to re-read the owner's state, since another
        // thread changed it meanwhile.
        while (true) {
            Object current = Cancellable.stateUpdater.get(cancellable);
            if (current instanceof AbstractJob) {
                // Another node holds the state, so this one is no longer attached there and there
                // is nothing to do.
                if (current != this) {
                    return;
                }
                // This node is the whole state: swap it for the empty state
                do {
                    if (Cancellable.stateUpdater.compareAndSet(cancellable, current, CursorUtil.completing)) {
                        return;
                    }
                } while (Cancellable.stateUpdater.get(cancellable) == current);
            } else if (current instanceof Incomplete) {
                if (((Incomplete) current).getList() != null) {
                    
                    // Unlink this node by marking its successor with a RemovalNotice
                    while (true) {
                        // A RemovalNotice here means the unlink already happened, and a link to
                        // itself means there is no successor to mark.
                        Object inner = JobSupport.stateUpdater.get(this);
                        if (inner instanceof RemovalNotice) {
                            return;
                        }
                        if (inner == this) {
                            return;
                        }
                        
                        // The successor's notice is created once and cached on it, so retries
                        // reuse the same object.
                        RemovalNotice notice = (RemovalNotice) JobSupport.noticeUpdater.get((JobSupport) inner);
                        if (notice == null) {
                            notice = new RemovalNotice((JobSupport) inner);
                            JobSupport.noticeUpdater.set((JobSupport) inner, notice);
                        }
                        
                        do {
                            // Only the thread that wins this compare-and-set notifies the
                            // successor; the others re-read the link.
                            if (JobSupport.stateUpdater.compareAndSet(this, inner, notice)) {
                                ((JobSupport) inner).notifyCompletion();
                                return;
                            }
                        } while (JobSupport.stateUpdater.get(this) == inner);
                    }
                }
                return;
            } else {
                return;
            }
        }
    }

    public abstract boolean isCompletable();

    public abstract void onCancelled(Throwable cause);

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append('@');
        builder.append(HandlerFactory.identityHashOf(this));
        builder.append("[");
        builder.append("job@");
        Cancellable cancellable = this.state;
        if (cancellable == null) {
            cancellable = null;
        }
        builder.append(HandlerFactory.identityHashOf(cancellable));
        builder.append("]");
        return builder.toString();
    }
}
