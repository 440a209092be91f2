/*
 * Runnable that applies a stored position and sub-position to its owner's target as an offset, or
 * queues a fresh copy of itself on the owner while the owner's scope is null.
 */
package app.launcher;

public final class DeferredRunnable implements PendingTask {
    public final Owner owner;
    public final int position;
    public final int subPosition;

    public DeferredRunnable(Owner owner, int position, int subPosition) {
        this.owner = owner;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public final void run() {
        Owner owner = this.owner;
        Scope scope = owner.scope;
        if (scope == null) {
            // Not ready yet: queue a copy to run later
            owner.pendingTasks.add(new DeferredRunnable(owner, this.position, this.subPosition));
        } else {
            // The int subPosition is widened to float and 0.99f is added, so a subPosition of 2 is
            // passed as 2.99f.
            owner.target.setOffset(this.position, this.subPosition + 0.99f);
        }
    }
}
