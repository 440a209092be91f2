/*
 * Extends Future with a way to register a listener that runs on a given executor.
 */
package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture extends Future {
   void addListener(Runnable listener, Executor executor);
}
