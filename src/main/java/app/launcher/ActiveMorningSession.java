/*
 * The constructor launches the first ticker and then registers the session with the rules, which
 * it casts to DockHost. Each session event cancels the running ticker, and only event 1 launches a
 * new one. Any other event leaves the session with no ticker until the next event 1.
 */
package app.launcher;

import android.content.SharedPreferences;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A running Morning Mode session: while the screen is on, MorningModeTicker keeps the
 * notification current; it stops when the screen turns off and starts again when it turns on.
 */
public final class ActiveMorningSession implements SessionListener {
    public final long morningModeStart;
    public final CoroutineScope context;
    public final Rules parent;
    public final ActivityDao usageDao;
    public final ExportManager modeHost;
    public final Counter counter;
    public final SharedPreferences preferences;
    /**
     * Replaced on each start; after an event other than 1 it still refers to the cancelled job.
     */
    public Job job;

    public ActiveMorningSession(long morningModeStart, CoroutineScope appScope, Rules rules, ActivityDao usageDao, ExportManager modeHost, Counter counter, SharedPreferences preferences) {
        this.morningModeStart = morningModeStart;
        this.context = appScope;
        this.parent = rules;
        this.usageDao = usageDao;
        this.modeHost = modeHost;
        this.counter = counter;
        this.preferences = preferences;
        // The ticker starts before registration, so it runs without waiting for a first event; a
        // rules object that is not a DockHost fails the cast below.
        this.job = startTicker();
        ((DockHost) rules).listeners.add(this);
    }

    /**
     * Each call makes a new ticker bound to this session and launches it in the app scope; it does
     * not stop the previous job.
     */
    public final Job startTicker() {
        MorningModeTicker ticker = new MorningModeTicker(this);
        return BuildersKt.launch(this.context, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ticker.run(continuation));
    }

    @Override
    public final void onSessionEvent(int event, long time, long elapsedRealtime) {
        // Cancelling before restarting keeps the old ticker from overlapping the one started here.
        JobKt.cancel(this.job, null);
        if (event == 1) {
            this.job = startTicker();
        }
    }
}
