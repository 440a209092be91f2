/*
 * Keeps a usage total read from shared preferences, grades each item's usage against it, and
 * decides when a usage-stats refresh runs. The constructor subscribes this object to the settings
 * dispatcher, the app list manager and preference changes, so refresh requests, item changes and
 * edits to the stored total all arrive here. scheduleRefresh starts a refresh and moves
 * nextRefreshAt forward. onRefreshRequested ignores requests made before that time, while removed
 * or replaced items force a refresh at once.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerHost extends ThemeStateBase implements RefreshCallback, ItemsListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final DrawerHostCompanion Companion = new DrawerHostCompanion();
    public final CacheConfig cacheConfig;
    public final AppDependencies deps;
    public double highUsageCount;
    /**
     * Time in elapsedRealtime milliseconds before which refresh requests are ignored; it starts at
     * 0, so the first request after construction refreshes.
     */
    public long nextRefreshAt;
    public final SharedPreferences prefs;
    public final DefaultLauncherTracker usageStats;

    public DrawerHost(ActivityLauncher appSettingsLiveData, TaskExecutor appTaskRunner, SharedPreferences prefs, AppDependencies deps, DefaultLauncherTracker usageStats, CacheConfig cacheConfig) {
        super(new int[]{9}, false);
        this.prefs = prefs;
        this.deps = deps;
        this.usageStats = usageStats;
        this.cacheConfig = cacheConfig;
        this.highUsageCount = prefs.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", 0);
        ((EasterEggHost) appSettingsLiveData).eventDispatcher.listeners.add(this);
        ((AppListManager) appTaskRunner).addListener(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onRefreshRequested() {
        CacheConfig memoryCache = this.cacheConfig;
        ((DefaultCacheConfig) memoryCache).getClass();
        if (SystemClock.elapsedRealtime() > this.nextRefreshAt) {
            scheduleRefresh();
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.HIGH_USAGE_COUNT_v2")) {
            this.highUsageCount = this.prefs.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", 0);
        }
    }

    @Override
    public final void onItemsChanged(LauncherSnapshot newSnapshot, List changed, List added, List removed, List replaced, boolean isInitialLoad) {
        // Only removals or replacements start a refresh; an update that has just added or changed
        // items returns here.
        if (removed.isEmpty() && replaced.isEmpty()) {
            return;
        }
        scheduleRefresh();
    }

    public final void scheduleRefresh() {
        // The refresh interval depends on whether the first start lies more than two days back
        boolean isOlderThan = ContinuationRunner2.isOlderThan(this.usageStats.getFirstStartDate2(), 172800000L);
        // Example: an older first start sets the next allowed refresh to now + 7200000 ms (2
        // hours), and a recent one sets it to now + 86400000 ms (24 hours).
        this.nextRefreshAt = SystemClock.elapsedRealtime() + (isOlderThan ? 7200000L : 86400000L);
        AppDependencies dependencies = this.deps;
        new UsageStatsRefresh(dependencies.settings, dependencies.thumbnailCache, dependencies.database, dependencies.preferences, dependencies.executor);
    }

    public final Integer getHighUsageLevel(ItemInfo iconItem) {
        // Grading needs a total above 3200, since 3200 / 128 = 25. Example: a total of 4000 and an
        // item count of 100 give 0.025, which is below 0.04 and returns level 2. Below the
        // threshold, or when the item has no count, null is returned.
        if (this.highUsageCount / 128.0d > 25.0d) {
            Integer num = iconItem.usageCount;
            if (num != null) {
                double intValue = num.intValue() / this.highUsageCount;
                return intValue < 0.005d ? 0 : intValue < 0.01d ? 1 : intValue < 0.04d ? 2 : intValue < 0.07d ? 3 : 4;
            }
        }
        return null;
    }
}
