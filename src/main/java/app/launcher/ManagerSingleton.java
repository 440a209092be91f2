/*
 * Lazily creates one shared ContextManager under a lock on the single instance, so concurrent
 * first calls build it once.
 */
package app.launcher;

import android.content.Context;

public final class ManagerSingleton {
	public static final ManagerSingleton INSTANCE;
	public ContextManager manager;
	public static ContextManager getManager(Context context) {
		Context appContext = context;
		ManagerSingleton holder = INSTANCE;
		synchronized(holder) {
			// Only the first call's context is used; later calls get the same manager whatever
			// context they pass.
			if(holder.manager == null) {
				if(appContext.getApplicationContext() != null) {
					appContext = context.getApplicationContext();
				}

				holder.manager = new ContextManager(appContext);
			}

			return holder.manager;
		}
	}

	static {
		ManagerSingleton singleton = new ManagerSingleton();
		singleton.manager = null;
		INSTANCE = singleton;
	}
}
