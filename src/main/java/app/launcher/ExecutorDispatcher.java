/*
 * Adapts a plain Executor into a coroutine dispatcher that also supports delays; delayed work uses
 * the executor only when it is a ScheduledExecutorService. When the executor rejects a task, the
 * coroutine's Job, if any, is cancelled with a CancellationException whose cause is the rejection.
 * The work is then handed on so it still runs: timed work goes to FallbackExecutor and plain
 * dispatch goes to SharedDispatchers.Default. Equality and hashing follow the identity of the
 * wrapped executor, and close shuts it down only when it is an ExecutorService.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuationImpl;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ExecutorDispatcher extends DispatcherBase implements TimedDispatcher {
    /**
     * The wrapped executor; its identity alone defines equals and hashCode.
     */
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ExecutorCompat.removeOnCancelPolicy;
        try {
            Method method2 = null;
            // For a ScheduledThreadPoolExecutor, the method held in
            // ExecutorCompat.removeOnCancelPolicy is invoked reflectively with TRUE; a null method
            // skips the call, and any Throwable is ignored, so construction always succeeds.
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledThreadPoolExecutor != null && (method2 = ExecutorCompat.removeOnCancelPolicy) != null) {
                method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Resumes the continuation after delayMillis by scheduling a SessionsTask on the executor;
     * when the executor is not a ScheduledExecutorService or rejects the task, the delay is passed
     * to FallbackExecutor, so the resume is still scheduled.
     */
    @Override
    public final void scheduleResume(long delayMillis, CancellableContinuationImpl activityJob) {
        ScheduledFuture scheduledFuture;
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService == null) {
            scheduledFuture = null;
        } else {
            SessionsTask sessionsTask = new SessionsTask(7, this, activityJob);
            try {
                scheduledFuture = scheduledExecutorService.schedule(sessionsTask, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // On rejection the continuation's Job is cancelled with the rejection as cause,
                // and the null future below still routes the delay to the fallback.
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job jobHandle = (Job) activityJob.getContext().get(Job.Key);
                if (jobHandle != null) {
                    jobHandle.cancel(cancellationException);
                }
                scheduledFuture = null;
            }
        }
        if (scheduledFuture != null) {
            // The FutureDisposer is registered as the continuation's cancellation handler and
            // given the scheduled future.
            activityJob.invokeOnCancellation(new FutureDisposer(0, scheduledFuture));
        } else {
            FallbackExecutor.INSTANCE.scheduleResume(delayMillis, activityJob);
        }
    }

    /**
     * Follows the same path as scheduleResume for an arbitrary runnable, but returns a handle: a
     * FutureHandle around the scheduled future, or whatever FallbackExecutor.schedule returns when
     * scheduling here failed.
     */
    @Override
    public final ScheduledHandle schedule(long delayMillis, Runnable runnable, CoroutineContext appContextHolder) {
        ScheduledFuture scheduledFuture;
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService == null) {
            scheduledFuture = null;
        } else {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job jobHandle = (Job) appContextHolder.get(Job.Key);
                if (jobHandle != null) {
                    jobHandle.cancel(cancellationException);
                }
                scheduledFuture = null;
            }
        }
        return scheduledFuture != null ? new FutureHandle(scheduledFuture) : FallbackExecutor.INSTANCE.schedule(delayMillis, runnable, appContextHolder);
    }

    /**
     * Runs the runnable on the executor; if it is rejected, the Job in the given context is
     * cancelled and the runnable is redispatched on SharedDispatchers.Default, so it is not
     * dropped.
     */
    @Override
    public final void dispatchTask(CoroutineContext appContextHolder, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            Job jobHandle = (Job) appContextHolder.get(Job.Key);
            if (jobHandle != null) {
                jobHandle.cancel(cancellationException);
            }
            Dispatchers dispatchers2 = Dispatchers.INSTANCE;
            SharedDispatchers.Default.dispatchTask(appContextHolder, runnable);
        }
    }

    /**
     * Only an ExecutorService is shut down; a bare Executor has no shutdown and is left as is.
     */
    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    /**
     * Two dispatchers are equal only when they wrap the very same executor instance, compared by
     * reference, which matches the identity hash below.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }
}
