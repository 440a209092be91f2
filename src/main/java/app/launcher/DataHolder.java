/*
 * Implements the Play services Task contract by hand. A producer completes it once, with setResult
 * or setException. Each listener is wrapped so that it runs on its own executor. Before completion
 * the wrapper waits in pending; after completion it runs at once. flush empties pending once the
 * state is set. isCanceled always returns false, so cancel listeners never fire. continueWith
 * chains a new DataHolder that the continuation completes.
 */
package app.launcher;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A task completed from outside: once a result or an exception is set, every listener
 * added before or after runs once on its executor.
 */
public final class DataHolder extends Task {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final void setResult(Object value) {
        synchronized (lock) {
            // A second completion of either kind throws, so result and exception can never both be
            // set.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        // flush runs outside the lock, so listener code and executors are not started while the
        // lock is held.
        flush();
    }

    public final void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        flush();
    }

    private void flush() {
        List<Runnable> runs;
        synchronized (lock) {
            // Copying and clearing under the lock gives each queued run to exactly one flush.
            runs = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable run : runs) {
            run.run();
        }
    }

    private DataHolder enqueue(final Executor executor, final Runnable body) {
        Runnable run = () -> executor.execute(body);
        synchronized (lock) {
            // The check and the add share the lock with the completion methods. A listener added
            // while the task completes is therefore either queued before complete is set, and run
            // by flush, or it sees complete and runs directly. None is lost.
            if (!complete) {
                pending.add(run);
                return this;
            }
        }
        run.run();
        return this;
    }

    public final Object result() {
        synchronized (lock) {
            return result;
        }
    }

    public final Exception exception() {
        synchronized (lock) {
            return exception;
        }
    }

    public final boolean isFinished() {
        return isComplete();
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // Success means complete with no stored exception, so setException(null) counts as
            // success with a null result.
            return complete && exception == null;
        }
    }

    @Override
    public Exception getException() {
        return exception();
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            // Reading before completion throws. A stored exception is rethrown wrapped in
            // RuntimeExecutionException.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Object getResult(Class type) throws Throwable {
        synchronized (lock) {
            // An exception of the requested type is thrown as it is; any other falls through to
            // the wrapping rules of getResult().
            if (type.isInstance(exception)) {
                throw (Throwable) type.cast(exception);
            }
        }
        return getResult();
    }

    @Override
    public DataHolder addOnSuccessListener(OnSuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public DataHolder addOnSuccessListener(Activity activity, OnSuccessListener listener) {
        // The activity is not used: the listener is not tied to its lifecycle and runs on the main
        // thread.
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public DataHolder addOnSuccessListener(Executor executor, final OnSuccessListener listener) {
        return enqueue(executor, () -> {
            // Success is checked when the body runs, so a failed task skips onSuccess.
            if (isSuccessful()) {
                listener.onSuccess(result());
            }
        });
    }

    @Override
    public DataHolder addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public DataHolder addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public DataHolder addOnFailureListener(Executor executor, final OnFailureListener listener) {
        return enqueue(executor, () -> {
            // isCanceled is always false here, so this comes down to "completed with an
            // exception".
            if (!isSuccessful() && !isCanceled()) {
                listener.onFailure(exception());
            }
        });
    }

    @Override
    public DataHolder addOnCanceledListener(Executor executor, final OnCanceledListener listener) {
        return enqueue(executor, () -> {
            if (isCanceled()) {
                listener.onCanceled();
            }
        });
    }

    @Override
    public DataHolder addOnCompleteListener(Executor executor, final OnCompleteListener listener) {
        // Runs on any outcome, with this task passed so the listener can inspect it.
        return enqueue(executor, () -> listener.onComplete(this));
    }

    @Override
    public DataHolder continueWith(Executor executor, final Continuation continuation) {
        final DataHolder next = new DataHolder();
        // The continuation runs once this task completes. Its return value completes next; if it
        // throws, the exception fails next instead.
        enqueue(executor, () -> {
            Object value;
            try {
                value = continuation.then(this);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            next.setResult(value);
        });
        return next;
    }
}
