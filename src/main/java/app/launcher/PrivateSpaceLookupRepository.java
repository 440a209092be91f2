/*
 * Lookup source that offers one search result for unlocking the private space. It accepts a query
 * only when three things hold: the build supports private space, the query matches the localized
 * private space name ignoring case, and settings.hasUnlockedPrivateSpace() returned true at
 * construction. Resolving builds a lock-icon search item labelled with the unlock string, and the
 * item's action refers back to this repository.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import dralalio.launcher.R;

public final class PrivateSpaceLookupRepository extends LookupRepository {

	public final boolean privateSpaceEnabled;
	public final String privateSpaceName;
	public final Context context;
	public final CoroutineScope dialogHost;
	public final UserProfileCache settings;
	public final ScreenStackController lockHandler;
	public final AudioTaskDefault eventBus;
	public final ItemBuilder itemBuilder;
	public final AppResolver resolver;
	public final Orientation orientation;
	public final ErrorReporter tracker;

	public PrivateSpaceLookupRepository(Context context, CoroutineScope dialogHost, UserProfileCache settings, ScreenStackController lockHandler, AudioTaskDefault eventBus, ItemBuilder itemBuilder, AppResolver resolver, Orientation orientation, ErrorReporter tracker) {
		this.context = context;
		this.dialogHost = dialogHost;
		this.settings = settings;
		this.lockHandler = lockHandler;
		this.eventBus = eventBus;
		this.itemBuilder = itemBuilder;
		this.resolver = resolver;
		this.orientation = orientation;
		this.tracker = tracker;

		// Both values are read once here, so later changes to the setting or the locale never
		// reach accepts.
		privateSpaceEnabled = settings.hasUnlockedPrivateSpace();
		privateSpaceName = context.getString(R.string.private_space);
	}

	@Override
	public final ItemViewType resolve(String query) {
		return ItemBuilder.build(itemBuilder,
				0,
				context.getString(R.string.unlock_private_space),
				0,
				0,
				null,
				0,
				R.drawable.ic_ip_act_lock,
				null,
				null,
				true,
				RequestType.SEARCH,
				0L,
				new RenameAction(10, this),
				2493);
	}

	@Override
	public final boolean accepts(String query) {
		return BuildFlags.privateSpaceSupported && StringMatcher.matchesIgnoreCase(privateSpaceName, query, true)
				&& privateSpaceEnabled;
	}
}
