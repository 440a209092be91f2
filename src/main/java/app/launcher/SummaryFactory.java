/*
 * Bundles eleven dependencies into one object, so they can be passed along as a single argument.
 * The constructor assigns each parameter to its matching final field and does nothing else: there
 * is no validation, no copying and no lifecycle.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the notification listener hands to each NotificationBatcher it creates.
 */
public final class SummaryFactory {
    /**
     * The fields are public and final, so holders read them directly, and none can be replaced
     * after construction.
     */
    public final SharedPreferences preferences;
    public final CoroutineScope scope;
    public final TaskExecutor taskExecutor;
    public final UserProfileCache userProfileCache;
    public final ItemData itemData;
    public final BatchDatabase listenerRegistry;
    public final ListenerRegistry channelHolder;
    public final CoroutineScopeHolder authService;
    public final Context context;
    public final SourceHolder sourceHolder;
    public final NotificationPoster summaryHelper;

    /**
     * No argument is checked here, so a null argument is stored as given.
     */
    public SummaryFactory(SharedPreferences preferences, CoroutineScope scope, TaskExecutor taskExecutor,
            UserProfileCache userProfileCache, ItemData itemData, BatchDatabase listenerRegistry,
            ListenerRegistry channelHolder, CoroutineScopeHolder authService, Context context,
            SourceHolder sourceHolder, NotificationPoster summaryHelper) {
        this.preferences = preferences;
        this.scope = scope;
        this.taskExecutor = taskExecutor;
        this.userProfileCache = userProfileCache;
        this.itemData = itemData;
        this.listenerRegistry = listenerRegistry;
        this.channelHolder = channelHolder;
        this.authService = authService;
        this.context = context;
        this.sourceHolder = sourceHolder;
        this.summaryHelper = summaryHelper;
    }
}
