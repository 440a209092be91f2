/*
 * Keeps an AppUseSurveyScheduler alive exactly while every survey condition holds. The constructor
 * subscribes to shared preferences, remote config and the task executor, then calls refreshSurvey
 * once for the starting state. Each later change event funnels into refreshSurvey, which
 * recomputes the condition and creates or tears down the scheduler only when the answer differs
 * from whether one exists.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

import dralalio.launcher.usage.survey.AppUseSurveyScheduler;
import kotlin.jvm.internal.Intrinsics;

public final class WellbeingSurveyController
        implements
        ActionListener,
        SharedPreferences.OnSharedPreferenceChangeListener,
        BatchStateListener {
    public final SurveyDependencies layoutService;
    public final RemoteConfig store;
    public final SettingsProvider settings;
    public final TaskExecutor userState;
    public final AppSettings policy;
    public final UsageAnalyticsManager featureGate;

    /**
     * Non-null exactly when the last refresh found all conditions true; refreshSurvey is its only
     * writer.
     */
    public AppUseSurveyScheduler survey;

    public WellbeingSurveyController(
            SharedPreferences preferences,

            SettingsProvider settings,
            RemoteConfig store,
            TaskExecutor userState,
            UsageAnalyticsManager featureGate,
            AppSettings policy,
            SurveyDependencies layoutService
    ) {
        this.settings = settings;
        this.store = store;
        this.userState = userState;
        this.featureGate = featureGate;
        this.policy = policy;
        this.layoutService = layoutService;

        // Listeners are registered before the first refresh, so a change arriving afterwards is
        // not missed.
        preferences.registerOnSharedPreferenceChangeListener(this);
        store.listeners.addListener(this);
        ((TaskExecutorImpl) userState).addListener(this);
        refreshSurvey();
    }

    public void refreshSurvey() {
        boolean surveysEnabled = BuildFlags.BUILD_TYPE_WITH_SURVEYS;
        // A build without surveys never creates a scheduler and ignores every event.
        if (!surveysEnabled) return;

        boolean existing = survey != null;

        // bit 0 of the survey flags must be set
        boolean next = ((UsageAnalyticsManagerImpl) featureGate).isSleepSurveyEnabled() &&
                !((TaskExecutorImpl) userState).snoozedNode.childNodes.isEmpty() &&
                ((AppSettingsImpl) policy).isAllowed() &&
                (settings.preferences.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0) & 1) == 1 &&
                Intrinsics.areEqual(
                        store.get("unwanted_app_use_survey_enabled"),
                        Boolean.TRUE
                ) && surveysEnabled;
        // Only a change in state acts, so repeated events with the same outcome neither rebuild
        // nor drop the running scheduler.
        if (existing != next) {
            AppUseSurveyScheduler nextSurvey;
            if (next) {
                SurveyDependencies deps = layoutService;
                // The controller passes itself as the final dependency.
                nextSurvey = new AppUseSurveyScheduler(
                        deps.usageStats, deps.remoteConfig, deps.preferences, deps.appCatalog, deps.notifications,
                        deps.clock, deps.usageEvents, deps.taskExecutor, deps.database, deps.scheduler, deps.scope,
                        deps.iconLoader, deps.labels, deps.packages, deps.handler, this
                );
            } else {
                AppUseSurveyScheduler current = survey;
                // The old scheduler is detached from all four listener lists it joined, so it
                // stops receiving events once dropped.
                if (current != null) {
                    ((AppRepositoryImpl) current.appRepository).changeEvents.listeners.removeListener(current);
                    ((UsageTrackerImpl) current.usageTracker).listeners.removeListener(current);
                    ((TaskExecutorImpl) current.taskExecutor).removeListener(current);
                    current.remoteConfig.listeners.removeListener(current);
                }
                nextSurvey = null;
            }
            survey = nextSurvey;
        }
    }

    @Override
    public void onAction() {
        refreshSurvey();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // A null key carries no name to match, so it is ignored.
        if (key == null) return;

        switch (key) {
            case "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS":
            case "dralalio.launcher.key.SLEEP_SURVEY_ENABLED":
            case "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME":
            case "dralalio.launcher.key.ANALYTICS":
                // Only these four keys can change the outcome here; any other preference key is
                // ignored.
                refreshSurvey();
                break;
        }
    }

    @Override
    public void onFeedChanged(AppListNode snoozed, List unpinnedApps, List pinnedApps, List usages, List labels, boolean noLabelsFirst, boolean secondUserLabelRemoved) {
        // Only a feed update for the executor's own snoozed node triggers a refresh, since that
        // node's children feed the condition.
        if (snoozed.equals(((TaskExecutorImpl) userState).snoozedNode)) {
            refreshSurvey();
        }
    }

    @Override
    public void accept(Set abandonedApps, Set unchangedApps, Set changedApps) {
        // ignore
    }
}
