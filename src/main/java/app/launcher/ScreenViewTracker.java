/*
 * Tracks which screen is current and logs screen-view events. setPendingScreen records a new entry
 * and posts a task carrying it, the prior pending entry and a timestamp. logScreenView emits a
 * "_vs" event when the screen differs from the previous one, ends the outgoing auto-tracked screen
 * and hands the entry to the session client. Per-activity entries sit in a concurrent map filled
 * lazily by getScreenInfo or from saved state, and a set override screen wins over them.
 */
package app.launcher;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenViewTracker extends ScreenTrackerBase {
    public final Object lock;
    /**
     * When non-null, getScreenInfo returns this in place of any per-activity entry.
     */
    public volatile ScreenEntry overrideScreen;
    public volatile ScreenEntry pendingScreen;
    /**
     * Last entry logged with persistent set; getScreen(true) falls back to it when there is no
     * current screen.
     */
    public ScreenEntry lastAppScreen;
    public ScreenEntry currentScreen;
    public volatile boolean started;
    /**
     * Pending entry from before the latest setPendingScreen; it serves as the previous screen when
     * pendingScreen is null.
     */
    public volatile ScreenEntry lastPendingScreen;
    /**
     * Keyed by ActivityKey.key; entries are created on first lookup or restored from saved state.
     */
    public final ConcurrentHashMap<Integer, ScreenEntry> screensByActivity;
    public ActivityKey activity;
    public boolean initialized;

    public ScreenViewTracker(AppContext context) {
        super(context);
        this.lock = new Object();
        this.screensByActivity = new ConcurrentHashMap<>();
    }

    @Override
    public final boolean isAutoScreenTrackingEnabled() {
        return false;
    }

    public final void setPendingScreen(String className, ScreenEntry entry, boolean deferred) {
        // The previous screen for the posted task is the pending entry, or the one before it if
        // none is pending.
        ScreenEntry previous = this.pendingScreen != null ? this.pendingScreen : this.lastPendingScreen;
        // An entry without a value gets one from the class name's last segment; a null class name
        // leaves the value null.
        if (entry.value == null) {
            String resolved = className != null ? this.getActivityName(className) : null;
            entry = new ScreenEntry(entry.key, resolved, entry.timestamp, entry.persistent, entry.ttl);
        }

        // Shift the pending slot so the older entry stays available as a fallback previous.
        this.lastPendingScreen = this.pendingScreen;
        this.pendingScreen = entry;

        AppContext ctx = (AppContext) this.context;
        long now = ctx.clock.elapsedRealtime();

        EventQueue eventQueue = ctx.eventQueue;
        AppContext.ensureEventQueue(eventQueue);

        // Logging runs later on the event queue, but the timestamp is taken now on the caller's
        // thread.
        eventQueue.post(new PendingScreenTask(this, entry, previous, now, deferred));
    }

    public final void logScreenView(ScreenEntry entry, ScreenEntry previous, long now, boolean autoTracked, Bundle extras) {

        this.ensureStarted();

        // A null previous, or any change in timestamp, value or key, counts as a new screen; an
        // identical entry logs nothing but still becomes current.
        boolean differs = previous == null
                || entry.timestamp != previous.timestamp
                || !Objects.equals(previous.value, entry.value)
                || !Objects.equals(previous.key, entry.key);

        // Engagement time is attributed only when the view was auto-tracked and a screen was
        // already showing.
        boolean hadActivePrev = autoTracked && this.currentScreen != null;
        boolean persistent = entry.persistent;

        AppContext ctx = (AppContext) this.context;

        if (differs) {
            Bundle params = extras != null ? new Bundle(extras) : new Bundle();
            EventLogger.populate(entry, params, true);

            // _pn, _pc and _pi carry the previous screen's key, value and timestamp; null strings
            // are left out.
            if (previous != null) {
                if (previous.key != null) {
                    params.putString("_pn", previous.key);
                }
                if (previous.value != null) {
                    params.putString("_pc", previous.value);
                }
                params.putLong("_pi", previous.timestamp);
            }

            if (hadActivePrev) {

                AppTracker tracker = ctx.appTracker;
                AppContext.ensureAppTracker(tracker);
                EngagementTimer timer = tracker.timer;
                // E.g. now 5000 and last update 3200 records 1800; the mark moves to now even when
                // elapsed is zero or negative, and nothing is recorded then.
                long elapsed = now - timer.lastUpdateTime;
                timer.lastUpdateTime = now;
                if (elapsed > 0L) {
                    EventLogger eventLogger = ctx.eventLogger;
                    AppContext.ensureEventLogger(eventLogger);
                    eventLogger.recordDuration(params, elapsed);
                }
            }

            if (!ctx.config.isEnabled()) {
                params.putLong("_mst", 1L);
            }

            String origin = persistent ? "app" : "auto";

            long currentTime = ctx.clock.currentTimeMillis();
            // Persistent entries with a non-zero ttl use it as the event time; all others,
            // including persistent ones with ttl 0, use wall-clock now.
            long ts = persistent && entry.ttl != 0L ? entry.ttl : currentTime;

            EventClient eventClient = ctx.eventClient;
            AppContext.ensureAppTracker(eventClient);
            eventClient.sendEvent(ts, params, origin, "_vs");
        }

        // The outgoing screen is ended after the event is sent, using the same elapsed-realtime
        // value.
        if (hadActivePrev) {
            this.endScreen(this.currentScreen, true, now);
        }

        this.currentScreen = entry;
        if (persistent) {
            this.lastAppScreen = entry;
        }

        // The session client is started and its pending screen applied before the new entry is
        // enqueued.
        SessionClient sessionClient = ctx.getSessionClient();
        sessionClient.ensureStarted();
        sessionClient.applyPendingScreen();
        sessionClient.enqueue(new SessionsTask(23, sessionClient, entry, false));
    }

    /**
     * On first call for an activity, caches an entry with a fresh id from the event logger and the
     * activity's short name; a set override is still returned instead, though the cached entry is
     * created anyway.
     */
    public final ScreenEntry getScreenInfo(ActivityKey window) {
        Checks.checkNotNull(window);

        Integer key = window.key;
        ScreenEntry entry = (ScreenEntry) this.screensByActivity.get(key);

        if (entry == null) {

            String name = this.getActivityName(window.value);

            EventLogger eventLogger = ((AppContext) this.context).eventLogger;

            AppContext.ensureEventLogger(eventLogger);
            long id = eventLogger.nextId();

            entry = new ScreenEntry(id, null, name);
            this.screensByActivity.put(key, entry);
        }

        if (this.overrideScreen != null) {
            return this.overrideScreen;
        } else {
            return entry;
        }
    }

    public final void restoreScreen(ActivityKey window, Bundle savedState) {
        AppContext app = (AppContext) this.context;
        // Restores only when config is enabled and a saved bundle exists; a missing nested bundle
        // leaves the map untouched, and a restored entry overwrites any cached one for that key.
        if (app.config.isEnabled() && savedState != null) {
            Bundle nested = savedState.getBundle("com.google.app_measurement.screen_service");
            if (nested != null) {
                String name = nested.getString("name");
                String referrer = nested.getString("referrer_name");
                long psId = nested.getLong("id");

                ScreenEntry entry = new ScreenEntry(psId, name, referrer);

                this.screensByActivity.put(window.key, entry);
            }
        }
    }

    /**
     * Starts the session timer at elapsed realtime, then asks the engagement timer whether to
     * reset, passing whether the token is marked consumed; on reset the token's consumed flag is
     * cleared.
     */
    public final void endScreen(ScreenEntry token, boolean autoTracked, long now) {

        AppContext app = (AppContext) this.context;

        SessionTimer sessionTimer = app.sessionTimer;

        AppContext.ensureSessionTimer(sessionTimer);

        sessionTimer.start(app.clock.elapsedRealtime());

        boolean hadActive = token != null && token.consumed;

        AppTracker tracker = app.appTracker;
        AppContext.ensureAppTracker(tracker);

        boolean shouldEnd = tracker.timer.shouldReset(hadActive, autoTracked, now);
        if (shouldEnd && token != null) {
            token.consumed = false;
        }
    }

    public final String getActivityName(String fullClassName) {
        // A null class name yields the fixed name Activity.
        if (fullClassName == null) {
            return "Activity";
        }
        // Keeps the text after the last dot, e.g. a.b.MainActivity gives MainActivity; a string of
        // only dots splits to nothing and gives an empty name.
        String[] parts = fullClassName.split("\\.");
        int n = parts.length;

        String name = n > 0 ? parts[n - 1] : "";

        AppContext app = (AppContext) this.context;
        app.config.getClass();

        int limit = 500;

        // Names longer than 500 characters are cut to their first 500.
        if (name.length() > limit) {
            app.config.getClass();

            name = name.substring(0, limit);
        }

        return name;
    }

    public final ScreenEntry getScreen(boolean useFallback) {
        // Any pending screen is applied and startup ensured before the current screen is read.
        this.applyPendingScreen();
        this.ensureStarted();
        // Without fallback a missing current screen comes back as null; with it, the last
        // persistent screen is used instead.
        if (!useFallback) {
            return this.currentScreen;
        } else {
            ScreenEntry screen = this.currentScreen;
            return screen != null ? screen : this.lastAppScreen;
        }
    }
}
