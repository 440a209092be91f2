/*
 * Bundles a work-spec store, taken once from the given WorkDatabase, with a foreground notifier
 * and a task executor; all three are fixed at construction.
 */
package app.launcher;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater {

	static {
		Logger.tagWithPrefix("WMFgUpdater");
	}

	public final WorkSpecStore workSpecDao;
	public final ForegroundNotifier notifier;
	public final WorkTaskExecutor taskExecutor;


	public ForegroundUpdater (WorkDatabase workDatabase, WorkTaskExecutor taskExecutor, 
			ForegroundNotifier notifier) {
		this.taskExecutor = taskExecutor;
		this.notifier = notifier;
		// The store is fetched here a single time and reused for the updater's whole lifetime.
		this.workSpecDao = workDatabase.rdbGIZKWjA2svRV5q();
	}
}
