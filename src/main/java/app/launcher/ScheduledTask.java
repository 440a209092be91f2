/*
 * A Runnable that marks its target as running on the owner, then has the owner reschedule that
 * target with the stored delay and repeat flag.
 */
package app.launcher;

public final class ScheduledTask implements Runnable {
    public final TaskTarget target;
    public final long delayMillis;
    public final boolean repeat;
    public final TaskOwner owner;
    /**
     * Selects a branch in run. Both branches perform identical steps, so every value behaves the
     * same.
     */
    public final int kind;

    public ScheduledTask(TaskOwner owner, TaskTarget target, long delayMillis, boolean repeat, int i) {
        this.kind = i;
        this.target = target;
        this.delayMillis = delayMillis;
        this.repeat = repeat;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                TaskTarget target = this.target;
                TaskOwner owner = this.owner;
                // markRunning comes before reschedule, so the target is flagged before its next
                // run is arranged by the owner's static helper.
                owner.markRunning(target);
                TaskOwner.reschedule(owner, target, this.delayMillis, this.repeat);
                break;
            }
            default: {
                TaskTarget target2 = this.target;
                TaskOwner owner2 = this.owner;
                owner2.markRunning(target2);
                TaskOwner.reschedule(owner2, target2, this.delayMillis, this.repeat);
                break;
            }
        }
    }
}
