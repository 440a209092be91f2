/*
 * Setting item whose title doubles as a search term: a click toggles a shared SearchState's query
 * to that title, and load first reads a color pair at this item's position and then runs
 * SummaryLoadTask on a background dispatcher. The item always reports itself as enabled.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class TextSettingItem extends SettingItem {

	public final SearchState searchState;
	public final GradientBrush dataSource;
	public final int position;
	public final AudioTaskC summaryProvider;
	public final boolean enabled;


	public TextSettingItem (SearchState searchState, String title, GradientBrush dataSource,
			int position, AudioTaskC summaryProvider) {
		super(1, title);

		HomeConstants.Companion.getClass();
		this.searchState = searchState;
		this.dataSource = dataSource;
		this.position = position;
		this.summaryProvider = summaryProvider;
		this.enabled = true;

		// The title must be non-empty; the check runs after the fields are assigned, so an empty
		// title makes construction fail with "Failed requirement.".
		if (title.length() <= 0) {
			throw new IllegalArgumentException("Failed requirement.");
		}
	}

	@Override
	public final boolean isEnabled () {
		return enabled;
	}

	@Override
	public final void onClick (AppActionsListener listener, BaseTileHolder holder, View view) {
		SearchState state = searchState;
		CharSequence currentQuery = state.searchQuery;
		CharSequence newQuery = title;
		// Clicking the active query again clears it
		state.searchQuery = newQuery.equals(currentQuery) ? null : newQuery;
		// Called after the query is reassigned, so it runs with either the new title or the
		// cleared null.
		state.pageSize();
	}

	@Override
	public final Object load (Context context, Continuation continuation) {
		// The colors are read on the calling thread before the context switch, and only the result
		// is handed to the task.
		ColorPair colorPair = dataSource.colorsAt(context, position);
		// withContext suspends the caller until SummaryLoadTask finishes on the background
		// dispatcher, and returns its result through the continuation.
		return BuildersKt.withContext(Dispatchers2.background,
				new SummaryLoadTask(this, colorPair, null), continuation);
	}
}
