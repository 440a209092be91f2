/*
 * Runs the home screen's search mode: it holds the current query text, runs each query in a
 * coroutine that cancels the previous one, and builds the toolbar state that can carry a one-time
 * keyboard request. Between onAttach and onDestroy it keeps a SuggestionsController registered
 * with the shared preferences and with the listener registry. updatePadding and onDestroy read
 * that controller, so onAttach must run before either. When the screen stops, the query is
 * cleared, and a "search" analytics bundle is sent first if the query was not empty.
 */
package app.launcher;

import kotlin.collections.EmptyList;

import android.text.TextUtils;
import android.view.View;

import dralalio.launcher.R;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SearchBarController2 extends BaseFragment implements ResultCallback {
    public final ActivityLauncher activityLauncher;
    public final Analytics3 logger;
    /**
     * The coroutine started by the latest setQuery. It is null until the first call, and each new
     * call cancels it so that only one query job runs at a time.
     */
    public Job mActiveJob;
    /**
     * set() turns this on, and the next buildSearchRequest turns it off again, so each set()
     * produces at most one keyboard request.
     */
    public boolean mWantsToShowKeyboardAfterOpenOrResult;
    public final boolean shouldTint;
    public final SearchDependencies analyticsInfoProvider;
    /**
     * Starts as an empty list and is handed to each new SearchAdapter in createAdapter.
     */
    public List mSearchSources;
    public SuggestionsController preferenceListener;
    public String query;
    public final InputState toolbarEditTextListener;
    public final ToolbarIcon toolbarIcon;
    public final Sensors sensors;
    public final EmptyMarker7 listenerRegistry;
    public final AppComponents3 sessionState;
    public SearchBarController2(HomeWidgetsFragment fragment, Accounts accounts, Analytics3 logger, ActivityLauncher activityLauncher, SearchDependencies analyticsInfoProvider, Sensors sensors, EmptyMarker7 listenerRegistry, AppComponents3 sessionState) {
        super(accounts, HomeScreenMode.SEARCH, new int[] { 9 }, false, fragment, 8);
        this.logger = logger;
        this.activityLauncher = activityLauncher;
        this.analyticsInfoProvider = analyticsInfoProvider;
        this.sensors = sensors;
        this.listenerRegistry = listenerRegistry;
        this.sessionState = sessionState;
        this.mSearchSources = EmptyList.INSTANCE;
        this.toolbarEditTextListener = new InputState(new DispatchTask(7, this));
        this.toolbarIcon = new ToolbarIcon(R.drawable.ic_ip_act_keyboard, 1, null, false);
        // The tint preference is read only once, here, so isTintEnabled keeps returning this value
        // even if the preference changes later.
        this.shouldTint = sharedPreferences.getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND", Defaults.TINT_DEFAULT);
        this.query = "";
    }

    @Override
    public final void onDestroy() {
        SuggestionsController prefListener = this.preferenceListener;
        // Undoes both registrations made in onAttach, so the controller stops receiving preference
        // and registry callbacks once this screen is gone.
        this.sharedPreferences.unregisterOnSharedPreferenceChangeListener(prefListener);
        prefListener = this.preferenceListener;
        ((ListenerSet) this.listenerRegistry).listeners.remove(prefListener);
        super.onDestroy();
    }

    public final void setQuery(String query) {
        this.query = query;
        Job activeJob = this.mActiveJob;
        // The older query's job is cancelled before the new one starts.
        if (activeJob != null)
            activeJob.cancel(null);
        CoroutineScope scope = this.scope;
        // The job is launched on the inherited scope with default start and is stored so that the
        // next setQuery can cancel it.
        this.mActiveJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetQueryJob(this, query, null));
    }

    @Override
    public final ToolbarState buildSearchRequest() {
        // a pending keyboard request is consumed by the first state built after it
        if (this.mWantsToShowKeyboardAfterOpenOrResult) {
            this.mWantsToShowKeyboardAfterOpenOrResult = false;
            // The two returns differ only in the third argument, which carries the pending
            // keyboard request.
            return new ToolbarState(this.query, null, true, this.toolbarEditTextListener, 4);
        }
        return new ToolbarState(this.query, null, false, this.toolbarEditTextListener, 4);
    }

    public final void refreshResults() {
        CoroutineScope scope = this.scope;
        // No reference to this job is kept, so later setQuery or refreshResults calls do not
        // cancel it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshResultsJob(this, null));
    }

    public final void requery() {
        // Runs the current query again through setQuery, which also cancels any query job still in
        // flight.
        this.setQuery(this.query);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // TextUtils.isEmpty treats both null and "" as empty, so nothing is logged for a blank
        // query. The query is then cleared so the next visit starts empty.
        if (!TextUtils.isEmpty(this.query))
            ActionDispatcher.sendBundle(this.logger, "search");
        this.query = "";
    }

    public final void set(String newQuery, boolean show) {
        // The flag is set before the refresh, so the next toolbar state built asks for the
        // keyboard. This path changes the query without launching a query job.
        this.mWantsToShowKeyboardAfterOpenOrResult = true;
        this.query = newQuery;
        this.refreshSearch();
        if (show)
            ((EasterEggHost) this.activityLauncher).eventBus.post(EasterEggEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
    }

    @Override
    public final void onResult(String result) {
        this.setQuery(result);
    }

    @Override
    public final void updatePadding() {
        SuggestionsController prefListener = this.preferenceListener;
        TopPaddingController searchContext = (TopPaddingController) prefListener.searchContext;
        // The padding is the toolbar padding dimension in pixels plus topPaddingMin; for example,
        // 48 px + 24 px gives 72. This throws if onAttach has not yet created preferenceListener.
        prefListener.padding = new WidgetItem((ShapeBase.getDimensionPixelOffsetValue(searchContext.context, R.dimen.toolbar_padding_size) + searchContext.topPaddingMin));
        super.updatePadding();
    }

    @Override
    public final void onViewCreated(View view) {
        super.onViewCreated(view);
        ((EasterEggHost) this.activityLauncher).eventBus.post(EasterEggEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);

    }

    @Override
    public final void onAttach() {
        super.onAttach();
        CoroutineScope coroutineScope = this.scope;
        ScreenStack screenStack = this.getScreenStack();
        AudioTask audioTask = this.getAudioTask();

        // Builds the suggestions controller from every field of the dependency bundle, with this
        // object as the callback.
        this.preferenceListener = new SuggestionsController(new SearchSources(this, coroutineScope, screenStack, audioTask, analyticsInfoProvider.context, analyticsInfoProvider.database, analyticsInfoProvider.bitmap, analyticsInfoProvider.cache, analyticsInfoProvider.userProfileCache, analyticsInfoProvider.badge, analyticsInfoProvider.filters, analyticsInfoProvider.settings, analyticsInfoProvider.mirrors, analyticsInfoProvider.gallery,analyticsInfoProvider.sensorProvider, analyticsInfoProvider.flowLauncher, analyticsInfoProvider.errorReporter, analyticsInfoProvider.webSuggestions, analyticsInfoProvider.taskRunner, analyticsInfoProvider.executor, analyticsInfoProvider.cacheStore, analyticsInfoProvider.notifications, analyticsInfoProvider.itemBuilder, analyticsInfoProvider.host, analyticsInfoProvider.downloadManager, analyticsInfoProvider.analytics, analyticsInfoProvider.activityLauncher), this, this.searchContext, this.sensors, this.sharedPreferences);

        // This registration must be matched by the unregister call in onDestroy.
        this.sharedPreferences.registerOnSharedPreferenceChangeListener(this.preferenceListener);
        SuggestionsController listener = this.preferenceListener;
        WorkUtils.addItem(this.listenerRegistry, listener);
    }

    @Override
    public final void onPrepare() {
        // Each prepare runs the current query again.
        this.requery();
    }

    @Override
    public final Object createAdapter(Continuation<? super ScreenSlideBaseAdapter> cont) {
        // The second list passed to the adapter is always empty.
        return new SearchAdapter(this.mSearchSources, EmptyList.INSTANCE);
    }

    @Override
    public final ToolbarIcon getToolbarIcon() {
        return this.toolbarIcon;
    }

    @Override
    public final boolean isTintEnabled() {
        return this.shouldTint;
    }
}
