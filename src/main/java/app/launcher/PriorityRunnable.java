/*
 * A runnable whose type picks the job, and every job runs on a thread first set to background
 * priority 10. Type 0 runs the target runnable. Type 18 applies the owning NamedThreadFactory's
 * priority and optional StrictMode thread policy, then runs the target. Every other type,
 * including the 1 set by the ExecutorService constructor, shuts the target executor down.
 */
package app.launcher;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class PriorityRunnable implements Runnable {

    public final int type;

    public final Object target;

    public final Object owner;

    @Override
    public final void run() {
        // Set before the switch, so type 18 replaces it with the factory's own priority.
        android.os.Process.setThreadPriority(10);
        switch (this.type) {
            case 0:
                ((Runnable) this.target).run();
                return;
            case 18:
                NamedThreadFactory factory = (NamedThreadFactory) this.owner;
                android.os.Process.setThreadPriority(factory.priority);
                if (factory.threadPolicy != null) {
                    android.os.StrictMode.setThreadPolicy(factory.threadPolicy);
                }
                ((Runnable) this.target).run();
                return;
            default:
                ExecutorService executorService = (ExecutorService) this.target;
                try {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    executorService.shutdown();
                    // Waits up to two seconds for queued tasks to finish; on timeout or
                    // interruption, shutdownNow is called to stop tasks still running.
                    if (!executorService.awaitTermination(2, TimeUnit.SECONDS)) {
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        executorService.shutdownNow();
                        return;
                    }
                    return;
                } catch (InterruptedException unused) {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    executorService.shutdownNow();
                    return;
                }
        }
    }

    public PriorityRunnable(ExecutorService executorService) {
        this.type = 1;
        this.target = executorService;
        this.owner = null;
    }

    public PriorityRunnable(Runnable runnable) {
        this.type = 0;
        this.target = runnable;
        this.owner = null;
    }

    /**
     * type picks the branch, owner is read only by type 18, and target must fit that branch's
     * cast.
     */
    public PriorityRunnable(int type, Object owner, Object target) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }
}
