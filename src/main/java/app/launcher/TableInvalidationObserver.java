/*
 * Forwards table invalidations to a registered callback, passing the refresher's total count and
 * the changed table names, unless a refresh is in progress.
 */
package app.launcher;

import android.os.RemoteException;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TableInvalidationObserver extends TableObserverBase {
	public final UserDataRefresher table;

	public TableInvalidationObserver(UserDataRefresher userDataRefresher, String[] strArr) {
		super(strArr);
		this.table = userDataRefresher;
	}

	@Override
	public final void onInvalidated(Set set) {
		UserDataRefresher table = this.table;
		// Invalidations that arrive while a refresh runs are dropped, not queued.
		if (((AtomicBoolean) table.isRefreshing).get()) {
			return;
		}
		try {
			InvalidationCallback callback = (InvalidationCallback) table.userData;
			if (callback != null) {
				callback.notifyTables(table.totalCount, (String[]) set.toArray(new String[0]));
			}
		} catch (RemoteException e) {
			// a failed notification is ignored
		}
	}
}
