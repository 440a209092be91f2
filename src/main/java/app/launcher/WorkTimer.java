/*
 * Keeps per-work-id timeout tasks and names in two maps guarded by one lock.
 */
package app.launcher;

import androidx.work.Logger;
import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {
	public final HashMap timeoutTasks;
	public final HashMap timerNames;
	public final Object lock;
	public final TimerScheduler scheduler;
	
	public WorkTimer (TimerScheduler scheduler) {
		this.scheduler = scheduler;
		this.timeoutTasks = new HashMap ();
		this.timerNames = new HashMap ();
		this.lock = new Object ();
	}
	
	public final void stopTimer (WorkId workSpec) {
		TimeoutTask workTimer;
		// Both maps change under the lock, and the name entry is removed only when a task was
		// present, so an id without a task keeps its name.
		synchronized (this.lock) {
			workTimer = (TimeoutTask) this.timeoutTasks.remove (workSpec);
			if (workTimer != null) {
				Logger instance = Logger.get ();
				Objects.toString (workSpec);
				instance.getClass ();
				this.timerNames.remove (workSpec);
			}
		}
	}
	
	static {
		Logger.tagWithPrefix ("WorkTimer");
	}
}
