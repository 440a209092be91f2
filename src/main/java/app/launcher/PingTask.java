/*
 * A scheduled task that starts a ping for its owner. It records the attempt in the shared
 * PingState under that state's lock, then hands a PingRunnable to the state's TaskQueue.
 * checkTimeout turns a timed-out condition into a SocketTimeoutException.
 */
package app.launcher;

import java.net.SocketTimeoutException;
import okhttp3.internal.concurrent.TaskQueue;

public final class PingTask extends BaseTask {
    public final PingHost owner;

    public PingTask(PingHost pingHost) {
        this.owner = pingHost;
    }

    public final void checkTimeout() {
        try {
            if (isTimedOut()) {
                throw new SocketTimeoutException("timeout");
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself, so this throw is never reached and only lets the
            // catch block end in a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Sends at most one outstanding ping: skipped while an earlier ping is still unanswered.
    @Override
    public final void run() {
        this.owner.setState(9);
        PingState state = this.owner.state;
        synchronized (state) {
            // lastPing below pingCount means a counted ping has no recorded reply yet, so this run
            // returns without changing anything.
            if (state.lastPing < state.pingCount) {
                return;
            }
            state.pingCount++;
            // The deadline is one second (1,000,000,000 ns) after the ping is counted.
            state.deadline = System.nanoTime() + 1000000000;
        }
        TaskQueue scheduler = state.scheduler;
        String name = StringBuilderUtils.build(new StringBuilder(), state.name, " ping");
        // Scheduling happens outside the lock, and a delay of 0 runs the runnable as soon as the
        // queue allows.
        scheduler.schedule(new PingRunnable(name, state, 1), 0L);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
