/*
 * Runnable base that holds a delay in milliseconds and a repeat flag, both set at construction.
 */
package app.launcher;

public abstract class DelayedRunnable3 implements Runnable {

	public long delayMillis;
	public boolean repeating;

	public DelayedRunnable3(boolean repeating, long delayMs) {
		delayMillis = delayMs;
		this.repeating = repeating;
	}
}
