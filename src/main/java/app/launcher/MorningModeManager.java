/*
 * Starts and ends a daily morning mode driven by preferences and a remote restriction. isEnabled
 * needs both preference flags set and no true disallow_morning_mode value. When enabled,
 * scheduleNextActivation computes the next 05:00 start and then either creates an
 * ActiveMorningSession at once or stores the time and observes the scheduler, whose onSessionEvent
 * later starts the session. cancelMorningMode tears down an active session, saves its end time and
 * reschedules. A change to either flag reschedules or cancels.
 */
package app.launcher;

import timber.log.Timber;

import android.content.SharedPreferences;

import java.util.Calendar;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MorningModeManager implements SharedPreferences.OnSharedPreferenceChangeListener, SessionListener {
    public static final MorningModeCompanion Companion = new MorningModeCompanion();
    public ActiveMorningSession activeSession;
    public long nextActivationTime;
    public final SharedPreferences preferences;
    public final Profiles deps;
    public final Rules scheduler;
    public final RemoteConfig restrictions;
    public final ExportManager modeHost;

    public MorningModeManager(SharedPreferences sharedPreferences, Profiles deps, Rules scheduler, RemoteConfig restrictions, ExportManager modeHost) {
        this.preferences = sharedPreferences;
        this.deps = deps;
        this.scheduler = scheduler;
        this.restrictions = restrictions;
        this.modeHost = modeHost;
        // The listener is registered before the enabled check, so flag changes reach
        // onSharedPreferenceChanged even when the mode starts out disabled.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        if (isEnabled()) {
            boolean enabled = isEnabled();
            ((NotificationManagerHolder) ((Lazy) this.modeHost.notifications.managerHolder).getValue()).manager.cancel(null, 1);
            this.modeHost.statusBoard.setStatus(NotificationStatus.MORNING_MODE, enabled);
            this.scheduleNextActivation();
        }
    }

    public final void scheduleNextActivation() {
        ((DockHost)this.scheduler).listeners.removeObserver(this);
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        AnimationHelper.setToStartOfDay(calendar);
        calendar.set(Calendar.HOUR_OF_DAY, 5);
        long time0 = calendar.getTimeInMillis();
        // Past 05:00: move to tomorrow if today's session already ended or it is 10:00 or later
        if(time >= time0) {
            long time2 = this.preferences.getLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", 0L);

            if(time >= time2) {
                calendar.set(Calendar.HOUR_OF_DAY, 10);
                long time4 = calendar.getTimeInMillis();
                // Example: at 07:00 with a saved end of 06:30 today, the start moves to 05:00
                // tomorrow. At 07:00 with yesterday's end, today's 05:00 is kept and a session
                // starts now. At 11:00 tomorrow is chosen either way.
                if(time2 >= time0 || time >= time4) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, 5);
                    time0 = calendar.getTimeInMillis();
                }
            }
        }

        // A start at or before now means today's window is open, so the session begins immediately
        // with time0 as its start.
        if(time0 <= System.currentTimeMillis()) {
            Profiles dependencies = this.deps;
            this.activeSession = new ActiveMorningSession(time0, dependencies.appScope, dependencies.rules, dependencies.clock, dependencies.launcher, dependencies.counter, dependencies.preferences);
        }
        else {
            Timber.d(WorkUtils.concatWithLong("Next morning mode activation scheduled for time=", time0));
            // The time is stored so that onSessionEvent can create the session once an event
            // arrives with a later time.
            this.nextActivationTime = time0;
            ((DockHost)this.scheduler).listeners.addObserver(this);
        }
    }

    public final boolean isMorningModeAllowed() {
        // The restriction blocks only when its value equals Boolean true; a missing or non-boolean
        // value allows the mode.
        return this.preferences.getBoolean("dralalio.launcher.key.ALLOW_MORNING_MODE", false) && !Intrinsics.areEqual(this.restrictions.get("disallow_morning_mode"), Boolean.valueOf(true));
    }

    @Override
    public final void onSessionEvent(int event, long time, long time2) {
        // Only event code 1 with a time past the stored start triggers. Resetting to
        // Long.MAX_VALUE stops later events from creating a second session until the next
        // reschedule.
        if(time > this.nextActivationTime && event == 1) {
            Profiles dependencies = this.deps;
            this.activeSession = new ActiveMorningSession(this.nextActivationTime, dependencies.appScope, dependencies.rules, dependencies.clock, dependencies.launcher, dependencies.counter, dependencies.preferences);
            this.nextActivationTime = Long.MAX_VALUE;
        }
    }

    public final void cancelMorningMode() {
        ActiveMorningSession activeMorningModeSession = this.activeSession;
        NotificationStatus morningMode = NotificationStatus.MORNING_MODE;

        // Teardown order: cancel the session's job, unregister the session, clear notification 1
        // and the status, save the end time, then launch EndSessionAction on the session's scope.
        if(activeMorningModeSession != null) {
            long time = System.currentTimeMillis();
            JobKt.cancel(activeMorningModeSession.job, null);
            ((DockHost)activeMorningModeSession.parent).listeners.removeObserver(activeMorningModeSession);
            ExportManager dockHost = activeMorningModeSession.modeHost;
            ((NotificationManagerHolder) ((Lazy) dockHost.notifications.managerHolder).getValue()).manager.cancel(null, 1);
            dockHost.statusBoard.setStatus(morningMode, false);
            android.content.SharedPreferences.Editor sharedPreferencesEditor = activeMorningModeSession.preferences.edit();
            // scheduleNextActivation reads this end time to skip the rest of the current day.
            sharedPreferencesEditor.putLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", time);
            sharedPreferencesEditor.apply();
            EndSessionAction endMorningModeAction = new EndSessionAction(time, activeMorningModeSession, null);
            BuildersKt.launch(activeMorningModeSession.context, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, endMorningModeAction);
            this.activeSession = null;
            this.scheduleNextActivation();
            return;
        }

        // With no session, only notification 1 and the status are refreshed from isEnabled.
        ExportManager launcher = this.modeHost;
        boolean enabled = this.isEnabled();
        ((NotificationManagerHolder) ((Lazy) launcher.notifications.managerHolder).getValue()).manager.cancel(null, 1);
        launcher.statusBoard.setStatus(morningMode, enabled);
    }

    public final boolean isEnabled() {
        return this.preferences.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false) && this.isMorningModeAllowed();
    }

    @Override  // android.content.SharedPreferences$OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        if(!Intrinsics.areEqual(s, "dralalio.launcher.key.ALLOW_MORNING_MODE") && !Intrinsics.areEqual(s, "dralalio.launcher.key.ENABLE_MORNING_MODE")) {
            return;
        }

        if(this.isEnabled()) {
            this.scheduleNextActivation();
            return;
        }

        this.cancelMorningMode();
        ((DockHost)this.scheduler).listeners.removeObserver(this);
    }
}
