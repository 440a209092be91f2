/*
 * Groups a scheduler's state: a dispatcher, a pending list, a speed starting at 1.0, a cancel flag
 * and two handlers. CURRENT is static and holds one value per thread, shared across all instances.
 */
package app.launcher;

import androidx.collection.SimpleArrayMap;
import java.util.ArrayList;

public final class TaskScheduler {
    public static final ThreadLocal CURRENT = new ThreadLocal();
    public TextureFill callback;
    public final Dispatcher dispatcher;
    public final SimpleArrayMap lock = new SimpleArrayMap(0);
    public final ArrayList pending = new ArrayList();
    /**
     * These handlers are built by field initializers before the constructor sets dispatcher, so
     * they must not read it while they are being constructed.
     */
    public final SchedulerRunnable handlerPrimary = new SchedulerRunnable(4, this);
    public final SchedulerCallback handlerSecondary = new SchedulerCallback(1, this);
    public boolean cancelled = false;
    public float speed = 1.0f;

    public TaskScheduler(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
