package app.launcher;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a single worker thread with a bounded queue and tracks a level
 * that rises while the queue stays full.
 */
public final class RateLimiter {
    public final double maxPoints;
    public final double refillRate;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor threadPool;

    public final StickerDrawable executor;
    public final ChunkReader listener;

    public final long lastRefillTime;
    public final int capacity;
    public int level;
    public final long refillIntervalMs;
    public long lastUpdateTime;

    public RateLimiter(
            StickerDrawable executor,
            TimedSample rateLimit,
            ChunkReader listener) {
        this.maxPoints = rateLimit.threshold;
        this.refillRate = rateLimit.score;
        // count is in seconds; for example, 5 gives 5000 ms. It must be nonzero, or updateLevel
        // divides by zero.
        this.refillIntervalMs = rateLimit.count * 1000L;
        this.executor = executor;
        this.listener = listener;
        this.lastRefillTime = SystemClock.elapsedRealtime();

        // The fraction is dropped, so 2.9 gives 2. Below 1, the queue constructor throws.
        this.capacity = (int) maxPoints;

        this.queue = new ArrayBlockingQueue<>(this.capacity);

        int coreSize = 1;
        int maxSize = 1;
        int keepAliveTime = 0;

        // There is one worker thread; once the queue is full, further submissions are rejected.
        threadPool = new ThreadPoolExecutor(coreSize, maxSize, keepAliveTime, TimeUnit.MILLISECONDS, queue);
        this.level = 0;
        this.lastUpdateTime = 0L;
    }

    public final int updateLevel() {
        if (lastUpdateTime == 0L) {
            lastUpdateTime = System.currentTimeMillis();
        }

        // Counts whole intervals only: with a 1000 ms interval, 2500 ms elapsed adds 2.
        final int toAdd = (int) ((System.currentTimeMillis() - lastUpdateTime) / refillIntervalMs);

        int newLevel;

        if (queue.size() == capacity) {
            // Queue is full, so raise the level.
            newLevel = Math.min(100, level + toAdd);
        } else {
            // Queue isn't full, so lower the level.
            newLevel = Math.max(0, level - toAdd);
        }

        // The timestamp is reset only on a change, so partial intervals carry over to later calls.
        if (level != newLevel) {
            lastUpdateTime = System.currentTimeMillis();
            level = newLevel;
        }

        return newLevel;
    }

    /**
     * Hands the task's payload to the executor with highest priority.
     *
     * @param task     the task to schedule.
     * @param callback the callback passed on to the result handler.
     */
    public final void enqueue(Task task, ErrorCallback callback) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);

        // The first argument tells whether the task comes within two seconds of creation.
        executor.transformAndEnqueue(new ServiceRequest2(task.payload, ThreadMode.HIGHEST, null),
                new ResultCallback(SystemClock.elapsedRealtime() - lastRefillTime < 2000L,
                        this,
                        callback,
                        task));
    }
}
