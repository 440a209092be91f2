package app.launcher;

/**
 * A task due at a set time on the event loop (TaskDispatcher.postDelayed); subclasses say what
 * runs when it falls due.
 */
public abstract class DelayedItem implements Runnable {
    public long nanoTime;

    public DelayedItem(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + ']';
    }
}
