package app.launcher;

public final class WaiterNode {
    /**
     * Shared node that is not tied to any thread.
     */
    public static final WaiterNode sentinel = new WaiterNode(0);

    public volatile Thread waiterThread;

    public volatile WaiterNode next;

    public WaiterNode() {
        // Records the calling thread as the waiter.
        ResolvableFutureBase.UPDATER.set(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread.
    public WaiterNode(int unused) {
    }
}
