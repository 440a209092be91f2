package app.launcher;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Helper class that loads results for a {@link LoaderConfig} on an {@link
 * java.util.concurrent.Executor}, and will return these results on subsequent invocations to
 * {@link #getResult()}.
 *
 * <p>{@link #getInstance} keeps one instance for each {@link LoaderConfig} key.
 */
public final class AsyncLoader {

  public final LoaderConfig config;
  public final Executor executor;
  public Task future;
  public static final OutcomeCallback signal = new OutcomeCallback(1);

  public AsyncLoader(Executor executor, LoaderConfig config) {
    this.config = config;
    this.executor = executor;
    this.future = null;
  }

  /**
   * Keyed by config.key, so configs sharing a key get the first loader and its executor. This
   * class never removes entries.
   */
  public static final HashMap instances = new HashMap();

  public static synchronized AsyncLoader getInstance(
      Executor executor, LoaderConfig config) {
    String key = config.key;
    // A later call with an existing key ignores its executor and config arguments.
    if (!instances.containsKey(key)) {
      instances.put(key, new AsyncLoader(executor, config));
    }
    return (AsyncLoader) instances.get(key);
  }

  /**
   * Returns the result of the current {@link #future} if it has succeeded. Otherwise a load is
   * started if needed and awaited; null is returned if it fails or times out.
   */
  public final LoadResult getResult() {
    synchronized (this) {
      // A finished, successful future already holds the result.
      if (future != null && future.isSuccessful()) {
        return (LoadResult) future.getResult();
      }
    }
    try {
      Task task = createFuture();
      return (LoadResult) awaitResult(task);
    } catch (InterruptedException ignored) {
    } catch (ExecutionException ignored) {
    } catch (TimeoutException ignored) {
    }
    return null;
  }

  // Helper method for retrieving a result from a task of non-void type.
  public static Object awaitResult(Task task)
      throws InterruptedException, ExecutionException, TimeoutException {
    TimeUnit unit = TimeUnit.SECONDS;
    // One listener is attached for success, failure and completion, so any outcome can release the
    // latch.
    TaskSignalListener listener = new TaskSignalListener(9, (byte) 0);
    task.addOnSuccessListener(signal, listener);
    task.addOnFailureListener(signal, listener);
    task.addOnCompleteListener(signal, listener);
    // Waits at most 5 seconds. On timeout the task is still unfinished and stays in future, so the
    // next call waits on it again.
    if (!((CountDownLatch) listener.latch).await(5L, unit)) {
      throw new TimeoutException("Task await timed out.");
    }
    if (task.isSuccessful()) {
      return task.getResult();
    }
    throw new ExecutionException(task.getException());
  }

  /**
   * Creates a future in the current {@link #executor} iff {@link #future} is null or is finished
   * but not successful. Otherwise no action is taken.
   */
  public final synchronized Task createFuture() {
    // An unfinished future is shared, so concurrent callers wait on one load. Only a finished,
    // failed future is replaced.
    if (future == null || future.isComplete() && !future.isSuccessful()) {
      future = Tasks.call(executor, new LoadCallable(0, config));
    }
    return future;
  }
}
