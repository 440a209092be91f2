package app.launcher;

import android.os.Looper;

import java.util.Set;

public final class MainThreadNotifier extends ListenerBase {
   public final LoaderHolder notifier;

   public MainThreadNotifier(String[] items, LoaderHolder notifier) {
      super(items);
      this.notifier = notifier;
   }

   @Override
   public final void notifyListeners(Set items) {
      MainQueue queue = MainQueue.getInstance();
      TaskRunnable task = new TaskRunnable(0, this.notifier);
      // Run right away when already on the main thread, otherwise post it there
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
         task.run();
         return;
      }
      queue.schedule(task);
   }
}
