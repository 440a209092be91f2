/*
 * Room invalidation observer for the given table names; on any change it wraps the LoaderHolder in
 * a TaskRunnable and runs it on the main thread.
 */
package app.launcher;

import android.os.Looper;

import androidx.room.InvalidationTracker;

import java.util.Set;

public final class MainThreadNotifier extends InvalidationTracker.Observer {
   public final LoaderHolder notifier;

   public MainThreadNotifier(String[] items, LoaderHolder notifier) {
      super(items);
      this.notifier = notifier;
   }

   @Override
   public final void onInvalidated(Set items) {
      MainQueue queue = MainQueue.getInstance();
      TaskRunnable task = new TaskRunnable(0, this.notifier);
      // Run right away when already on the main thread, otherwise post it there
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
         task.run();
         return;
      }
      // Off the main thread, the task is handed to the shared MainQueue.
      queue.schedule(task);
   }
}
