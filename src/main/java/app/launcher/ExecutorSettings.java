/*
 * Bundles default execution settings, all built in the constructor. There are two fixed thread
 * pools of equal size with separate NamedThreadFactory instances, a shared callback dispatcher,
 * two fresh TaskQueue instances and fixed limits. Every field is final, so each instance keeps
 * these values.
 */
package app.launcher;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorSettings {
   public final ExecutorService executor;
   public final DispatcherHolder2 callbackExecutor;
   public final ExecutorService backgroundExecutor;
   public final TaskQueue store;
   public final AppHelper strategy;
   public final ActivityLaunchPolicy mode;
   public final ColorProvider buffer;
   public final int maxItems;
   public final int batchSize;
   public final int maxDepth;
   public final boolean enabled;
   public final TaskQueue pendingStore;

   public ExecutorSettings() {
      NamedThreadFactory threadFactory = new NamedThreadFactory(false);
      // The pool size is the processor count minus one, clamped to 2..4. For example, 8 cores give
      // 4 threads, and 2 cores give 1, which is raised to 2.
      this.executor = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory);
      this.callbackExecutor = DispatcherHolder.dispatcher;
      // The background pool uses the same size rule but a factory built with true.
      NamedThreadFactory backgroundThreadFactory = new NamedThreadFactory(true);
      this.backgroundExecutor = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), backgroundThreadFactory);
      this.store = new TaskQueue();
      this.strategy = AppHelper.thirdInstance;
      this.mode = ActivityLaunchPolicy.DEFAULT;
      this.buffer = new ColorProvider(18);
      this.maxItems = Integer.MAX_VALUE;
      // API level 23 gets a batch size of 10, and every other level gets 20.
      this.batchSize = Build.VERSION.SDK_INT == 23 ? 10 : 20;
      this.maxDepth = 8;
      this.enabled = true;
      this.pendingStore = new TaskQueue();
   }
}
