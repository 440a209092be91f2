package app.launcher;

public final class Waiter {
    /**
     * Marker waiter with no thread, used to signal the end of the waiter list.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        // Registers the creating thread so it can be unparked later.
        FutureSupport.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Creates a waiter without registering the current thread
    public Waiter(int unused) {}
}
