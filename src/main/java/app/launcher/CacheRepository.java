/*
 * Runs cache work on a caller-supplied executor, using Google Play Services Tasks. Both
 * scheduleFlush and loadAsync first check JobFactory.isSupported on the stored context, then
 * submit a CacheTask bound to this repository: mode 1 to flush and mode 0 to load.
 */
package app.launcher;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class CacheRepository implements CacheSource, Marker8 {

    public final CacheHelper helper;
    public final Set pendingKeys;
    public final Executor executor;
    public final ValueProvider2 callback;
    public final Context context;

    public CacheRepository(
            Context context,
            String cacheName,
            Set pendingKeys,
            ValueProvider2 callback,
            Executor executor) {
        this.helper = new CacheHelper(1, context, cacheName);
        this.pendingKeys = pendingKeys;
        this.executor = executor;
        this.callback = callback;
        this.context = context;
    }

    public final void scheduleFlush() {
        int size = pendingKeys.size();
        // An empty pending set skips the flush, and no task is submitted.
        if (size <= 0) {
            Tasks.forResult(null);
            return;
        }
        Context host = context;
        if (JobFactory.isSupported(host)) {
            CacheTask task = new CacheTask(this, 1);
            Tasks.call(executor, task);
        } else {
            Tasks.forResult(null);
        }
    }

    /**
     * Returns 3 after resetting an entry that is expired at the current wall-clock time, otherwise
     * 1; synchronized so the expiry check and reset run as one step against other callers.
     */
    public final synchronized int checkStatus() {
        long currentTime = System.currentTimeMillis();
        CacheEntry entry = (CacheEntry) helper.get();
        if (entry.isExpired(currentTime)) {
            entry.reset();
            return 3;
        }
        return 1;
    }

    public final Task loadAsync() {
        Context host = context;
        if (JobFactory.isSupported(host)) {
            CacheTask task = new CacheTask(this, 0);
            return Tasks.call(executor, task);
        }
        // On an unsupported host, the caller gets an already-completed task holding an empty
        // string instead of a load.
        String emptyString = "";
        return Tasks.forResult(emptyString);
    }
}
