package app.launcher;

import android.provider.CalendarContract;

/**
 * The calendar agenda's state: which event instances the agenda queries, and what turning the
 * agenda on touches (the calendar-events setting, the onboarding flag, the calendar list).
 */
public final class CalendarFilterState {
    public static final Companion Companion = new Companion();
    /** Only instances of calendars the user keeps visible; the value is bound as a parameter. */
    public static final String SELECTION = CalendarContract.Instances.VISIBLE + " = ?";
    public static final String[] SELECTION_ARGS = {"1"};

    public final Object settings;
    public final Object onboardingManager;
    public final AuthService auth;
    public final ComponentBundle2 bundle;
    public final Object loader;

    public CalendarFilterState(Object settings, Object onboardingManager, AuthService auth, ComponentBundle2 bundle, Object loader) {
        this.settings = settings;
        this.onboardingManager = onboardingManager;
        this.auth = auth;
        this.bundle = bundle;
        this.loader = loader;
    }

    /**
     * Runs once the calendar permission has been granted from onboarding: the agenda's events are
     * switched on and the calendar onboarding step counts as done.
     */
    public final void onAction() {
        CoroutineLauncher.setPreference(this.settings, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true);
        ((OnboardingManager) this.onboardingManager).setFlag(true, 1L);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
