/*
 * Keeps one shared value under a lock; subclasses supply open, refresh and close hooks. setValue
 * replaces the value only when it changes, then passes a copy of the listeners and this holder to
 * a task run on the config's executor.
 */
package app.launcher;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.collections.CollectionsKt;

public abstract class ConfigHolder5 {
    public Object current;
    public final Defaults3 config;
    public final Context appContext;
    public final Object lock;
    public final LinkedHashSet listeners;

    public ConfigHolder5(Context context, Defaults3 config) {
        this.config = config;
        this.appContext = context.getApplicationContext();
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
    }

    public abstract void onClose();

    public abstract Object onOpen();

    public abstract void onRefresh();

    public final void setValue(Object obj) {
        synchronized (this.lock) {
            Object previous = this.current;
            // A null current value is always replaced; an equal value causes no update and no
            // task.
            if (previous == null || !previous.equals(obj)) {
                this.current = obj;
                // The copy is taken under the lock, so the task sees the listeners as they were at
                // this change.
                List list = CollectionsKt.toList(this.listeners);
                ((Executor) this.config.executor).execute(new TaskRunnable(8, list, this));
            }
        }
    }
}
