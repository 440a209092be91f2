/*
 * Holds seven collaborators that are handed to a screen together, each set once in the constructor
 * as a final field. Field names differ from their types, e.g. navigator holds a ShortcutIconCache,
 * so go by the type.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenDependencies {
	
	public final ShortcutIconCache navigator;
	
	public final FeatureSwitches repository;
	
	public final ServiceBundle scheduler;
	
	public final PackSource analytics;
	
	public final Marker11 preferences;
	
	public final DataSource clock;
	
	public final CoroutineScope logger;

	public ScreenDependencies(ShortcutIconCache navigator, FeatureSwitches repository, ServiceBundle scheduler,
			PackSource analytics, Marker11 preferences, DataSource clock, CoroutineScope logger) {
		this.navigator = navigator;
		this.repository = repository;
		this.scheduler = scheduler;
		this.analytics = analytics;
		this.preferences = preferences;
		this.clock = clock;
		this.logger = logger;
	}
	
}
