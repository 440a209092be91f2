/*
 * An abstract executor that keeps a lazily created FIFO task queue and a holder count, and calls
 * shutdown when the holders are released after a non-urgent acquire. Subclasses supply thread
 * creation, a nanosecond clock and shutdown itself. Delayed work is handed to the Scheduler
 * singleton.
 */
package app.launcher;

import kotlin.collections.ArrayDeque;

public abstract class TaskDispatcher extends BaseExecutor {
    public long pendingCount;
    public ArrayDeque taskQueue;
    public boolean shutdownRequested;
    public static final int DEFAULT_PRIORITY = 0;

    public abstract Thread createThread();

    public abstract long nowNanos();

    public abstract void shutdown();

    public void postDelayed(long delayMillis, DelayedItem delayedItem) {
        Scheduler.INSTANCE.enqueueDelayed(delayMillis, delayedItem);
    }

    // Urgent holders are counted in the upper 32 bits.
    public final void acquire(boolean urgent) {
        // 4294967296 is 2^32; for example, one urgent and two plain acquires give 2^32 + 2.
        this.pendingCount += urgent ? 4294967296L : 1L;
        if (!urgent) {
            // Once set, this flag is never cleared here, so a later release that reaches zero
            // calls shutdown.
            this.shutdownRequested = true;
        }
    }

    public final boolean runNextTask() {
        ArrayDeque taskQueue = this.taskQueue;
        if (taskQueue == null) return false;
        // Takes from the front, so tasks run in enqueue order. Returns false when the queue is
        // missing or empty.
        Task task = (Task) (taskQueue.isEmpty() ? null : taskQueue.removeFirst());
        if (task == null) return false;
        task.run();
        return true;
    }

    @Override
    public final BaseExecutor setPriority(int i) {
        CoroutineLauncher.setThreadPriority(i);
        return this;
    }

    public final void release(boolean urgent) {
        long remaining = this.pendingCount - (urgent ? 4294967296L : 1L);
        this.pendingCount = remaining;
        // For example, acquire(false) then release(false) brings the count to 0 with the flag set,
        // which triggers shutdown.
        if (remaining <= 0 && this.shutdownRequested) {
            shutdown();
        }
    }

    public final void enqueue(Task task) {
        ArrayDeque queue = this.taskQueue;
        // The queue is created on the first enqueue; until then runNextTask returns false.
        if (queue == null) {
            queue = new ArrayDeque();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }
}
