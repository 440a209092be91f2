/*
 * An Executor whose behavior is picked by an integer mode. The shared DIRECT, IMMEDIATE and INLINE
 * instances all run tasks synchronously on the calling thread, so a task finishes, or its
 * exception reaches the caller, before execute returns.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class ExecutorMode implements Executor {
   public static final ExecutorMode DIRECT = new ExecutorMode(1);
   public static final ExecutorMode IMMEDIATE = new ExecutorMode(0);
   public static final ExecutorMode INLINE = new ExecutorMode(2);
   /**
    * No shared constant uses mode 3; it is reachable only through the public constructor.
    */
   public final int mode;

   public ExecutorMode(int mode) {
      this.mode = mode;
   }

   // Mode 3 runs the task on a new thread; every other mode runs it on the caller's thread.
   @Override
   public final void execute(Runnable command) {
      switch (this.mode) {
      case 0:
         command.run();
         return;
      case 1:
         command.run();
         return;
      case 2:
         command.run();
         return;
      case 3:
         new Thread(command).start();
         return;
      case 4:
         command.run();
         return;
      default:
         command.run();
         return;
      }
   }
}
