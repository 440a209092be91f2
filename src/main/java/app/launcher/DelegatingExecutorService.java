/*
 * Turns a plain ExecutorService into a Guava ListeningExecutorService. The base class's submit
 * methods build each task through the newTaskFor overrides and pass it to execute, which forwards
 * it to the delegate. Shutdown, termination and waiting go straight to the delegate as well.
 */
package app.launcher;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Wraps another executor so every submitted task is built as a ListenableFutureTask while
 * running, shutdown and termination stay with the wrapped service.
 */
public class DelegatingExecutorService extends AbstractExecutorService implements ListeningExecutorService, AutoCloseable {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService service) {
        // A null service fails here with NullPointerException rather than later, on the first
        // forwarded call.
        delegate = Objects.requireNonNull(service);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void close() {
        // Passes this wrapper rather than the delegate, so any lifecycle calls made on it reach
        // the delegate through the forwarding methods below.
        PlatformCompat.shutdownExecutor(this);
    }

    @Override
    public final void execute(Runnable command) {
        // Tasks arrive here unwrapped from direct callers, but already wrapped as
        // ListenableFutureTask when they come through submit.
        this.delegate.execute(command);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        // Executors.callable runs the runnable and then returns value, so submit(task, "done")
        // gives a future whose get returns "done".
        return ListenableFutureTask.create(Executors.callable(runnable, value));
    }

    @Override
    public final RunnableFuture newTaskFor(Callable task) {
        return ListenableFutureTask.create(task);
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // Returns the delegate's list of tasks that never started; for work that came through
        // submit, those entries are the ListenableFutureTask wrappers.
        return this.delegate.shutdownNow();
    }

    @Override
    public final ListenableFuture submit(Runnable task) {
        // The cast holds because the base submit builds its task through newTaskFor, which always
        // returns a ListenableFutureTask.
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final ListenableFuture submit(Runnable task, Object result) {
        return (ListenableFuture) super.submit(task, result);
    }

    @Override
    public final ListenableFuture submit(Callable task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final String toString() {
        // Appends the delegate's own string in brackets, so the output shows which service is
        // being wrapped.
        return super.toString() + "[" + delegate + "]";
    }
}
