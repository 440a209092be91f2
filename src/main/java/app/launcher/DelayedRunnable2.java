/*
 * A DelayedItem that carries a Runnable: the delay goes to the superclass, run forwards to the
 * runnable, and toString appends the runnable to the superclass text.
 */
package app.launcher;

public final class DelayedRunnable2 extends DelayedItem {
  final public Runnable runnable;

  @Override
  public final String toString() {
    return super.toString() + this.runnable;
  }

  public DelayedRunnable2(Runnable runnable, long delay) {
    super(delay);

    this.runnable = runnable;
  }

  @Override
  public final void run() {
    this.runnable.run();
  }
}
