package app.launcher;

public final class DelayedTask extends DelayedItem {
    public final DelayedOwner owner;
    public final ActivityJob action;

    public DelayedTask(DelayedOwner owner, long delay, ActivityJob action) {
        super(delay);
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void run() {
        ActivityJob action = this.action;
        DelayedOwner owner = this.owner;
        // The stored action is performed against its owner once the delay passes.
        action.perform(owner);
    }

    @Override
    public final String toString() {
        // Appends the action to the base description to identify the task.
        return super.toString() + action;
    }
}
