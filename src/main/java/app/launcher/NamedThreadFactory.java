/*
 * Creates threads through the platform default factory. Each task is first wrapped in a
 * PriorityRunnable that is given this factory, and each thread is named from the prefix and a
 * running counter.
 */
package app.launcher;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * A single default factory shared by every instance.
     */
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable r) {
        PriorityRunnable event = new PriorityRunnable(
            18,
            this,
            r
        );
        Thread thread = defaultFactory.newThread(event);
        // getAndIncrement is atomic, so concurrent calls get distinct numbers starting at 0, as in
        // "Worker Thread #0" and then "Worker Thread #1".
        thread.setName(namePrefix + " Thread #" + threadCount.getAndIncrement());
        return thread;
    }
}
