/*
 * Adapts a ScheduledFuture to a coroutine DisposableHandle. dispose calls cancel(false), so a run
 * that has already started is not interrupted.
 */
package app.launcher;

import java.util.concurrent.ScheduledFuture;
import kotlinx.coroutines.DisposableHandle;

/**
 * Handle that cancels its scheduled future when disposed.
 */
public final class ScheduledFutureHandle implements DisposableHandle {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + future + ']';
    }
}
