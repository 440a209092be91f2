/*
 * Keeps up to three widget data sources (weather repository, battery receiver, calendar observer)
 * in step with their preference flags and the current theme's allowed flag, and publishes their
 * combined values as one WidgetState. The constructor registers the controller with its owner and
 * builds the sources, then listens for preference and theme changes. Changes to the three source
 * keys, and theme events, rerun refreshSettings. refreshSettings and onRefresh both end in
 * dispatchState, which rebuilds the state and calls each registered fragment. syncCalendar opens
 * either a weather card or a dialog, depending on onboarding and calendar permission.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class WidgetController implements OnboardingLifecycle, SharedPreferences.OnSharedPreferenceChangeListener, RefreshListener {
    public BatteryReceiver batteryReceiver;
    public CalendarObserver calendarObserver;
    public final Colors colors;
    public final Fonts fonts;
    public final Hooks hooks;
    public final CalendarFilterState filterState;
    public final Cache3 owner;
    public final SharedPreferences preferences;
    public WeatherRepository weather;
    public final ListenerList listeners;
    public boolean calendarOpenDirectly;
    public WidgetState state;

    public WidgetController(SharedPreferences sharedPreferences, Cache3 owner, Colors colors, Fonts fonts, CalendarFilterState calendarFilterState, Hooks hooks) {
        this.preferences = sharedPreferences;
        this.owner = owner;
        this.colors = colors;
        this.fonts = fonts;
        this.filterState = calendarFilterState;
        this.hooks = hooks;
        // Holds all-null values until the first dispatchState replaces it.
        this.state = new WidgetState(null, null, null);
        this.calendarOpenDirectly = sharedPreferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false);
        // Created before refreshSettings runs, because dispatchState reads this list's items.
        this.listeners = new ListenerList();
        WorkUtils.addItem(owner, this);
        // Builds the sources from the current flags before any change listener is attached, so the
        // first evaluation always happens here.
        refreshSettings();
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        ((ClockSettings) hooks).themeListeners.add(this);
    }

    // Creates or tears down the weather, battery and calendar sources so they follow
    // their preferences and whether the current theme allows them.
    public final void refreshSettings() {
        ThemeEvent theme = ((IconHost) this.owner).getState();
        SharedPreferences prefs = this.preferences;
        boolean weatherPref = prefs.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
        boolean allowed = theme.allowed;
        // A false allowed flag turns off all three sources, whatever their preferences say.
        boolean weatherEnabled = weatherPref && allowed;
        boolean showBattery = prefs.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false) && allowed;
        boolean calendarEnabled = prefs.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false) && allowed;
        WeatherRepository currentWeather = this.weather;
        boolean changed;
        // Acts only when the wanted state differs from whether a repository exists. For example,
        // with the preference true but allowed false and a repository present, the repository is
        // torn down.
        if (weatherEnabled != (currentWeather != null)) {
            if (weatherEnabled) {
                Colors colors = this.colors;
                WeatherRepository repository = new WeatherRepository(colors.context, colors.scope, colors.prefs,
                        colors.home, colors.session, colors.listeners, colors.clock, colors.remote,
                        colors.json, colors.units, colors.grid, colors.locationProvider, colors.logger,
                        colors.config);
                // The repository gets this controller as its listener, the RefreshListener whose
                // onRefresh republishes state.
                repository.setListener(this);
                this.weather = repository;
            } else {
                if (currentWeather != null) {
                    // Teardown cancels the pending refresh job, posts ENTER_LOCATION with the
                    // repository, and detaches it from the home display and its preferences, so a
                    // discarded repository gets no more callbacks.
                    Job job = currentWeather.getRefreshJob();
                    if (job != null) {
                        job.cancel(null);
                    }
                    currentWeather.getListeners().update(BatchEvent.ENTER_LOCATION, currentWeather);
                    ((ClockDisplay) currentWeather.getHome()).listeners.remove(currentWeather);
                    currentWeather.getPrefs().unregisterOnSharedPreferenceChangeListener(currentWeather);
                }
                this.weather = null;
            }
            // Only the weather branch sets this false. The battery and calendar branches only set
            // it true, so any one transition leads to a single dispatch at the end.
            changed = true;
        } else {
            changed = false;
        }
        BatteryReceiver currentBattery = this.batteryReceiver;
        if (showBattery != (currentBattery != null)) {
            BatteryReceiver receiver;
            if (showBattery) {
                receiver = new BatteryReceiver(this);
            } else {
                if (currentBattery != null) {
                    JobKt.cancel(currentBattery.job, null);
                    currentBattery.controller.listeners.remove(currentBattery);
                    // Android's unregisterReceiver throws if the receiver is not registered, so
                    // the flag guards the call and is cleared afterwards.
                    if (currentBattery.registered) {
                        currentBattery.context.unregisterReceiver(currentBattery);
                        currentBattery.registered = false;
                    }
                }
                receiver = null;
            }
            this.batteryReceiver = receiver;
            changed = true;
        }
        CalendarObserver currentCalendar = this.calendarObserver;
        if (calendarEnabled != (currentCalendar != null)) {
            CalendarObserver observer;
            if (calendarEnabled) {
                Fonts fonts = this.fonts;
                observer = new CalendarObserver(this, fonts.scope, fonts.context, fonts.prefs, fonts.permissions,
                        fonts.itemData, fonts.filterState, fonts.registry, fonts.owner, fonts.folder);
            } else {
                if (currentCalendar != null) {
                    // Undoes each registration the observer holds: its preference listener, the
                    // settings registry, the display and system receiver listener lists, and its
                    // content observer. The event bus is also notified with
                    // GRANT_CALENDAR_PERMISSION.
                    currentCalendar.prefs.unregisterOnSharedPreferenceChangeListener(currentCalendar);
                    ((AppSettings) currentCalendar.settings).registry.remove(currentCalendar);
                    ((ClockDisplay) currentCalendar.display).listeners.remove(currentCalendar);
                    ((SystemEventReceiver) currentCalendar.receiver).listeners.remove(currentCalendar);
                    currentCalendar.eventBus.update(BatchEvent.GRANT_CALENDAR_PERMISSION, currentCalendar);
                    currentCalendar.context.getContentResolver().unregisterContentObserver(currentCalendar.contentObserver);
                }
                observer = null;
            }
            this.calendarObserver = observer;
            changed = true;
        }
        // Publishes once, however many sources changed.
        if (changed) {
            dispatchState();
        }
    }

    public final void syncCalendar() {
        WeatherRepository weather = this.weather;
        CalendarFilterState calendarFilterState = this.filterState;
        boolean showWeather = ((OnboardingManager) calendarFilterState.onboardingManager).shouldShow(2L);
        boolean showCalendarEvents = ((AppSettings) calendarFilterState.settings).hasPermission("android.permission.READ_CALENDAR");
        AuthService uiScope = calendarFilterState.auth;
        // The card opens only when shouldShow is false and the calendar permission is granted or
        // weather exists. For example, shouldShow false, no permission and no repository falls
        // through to the dialog.
        if (!showWeather && (showCalendarEvents || weather != null)) {
            ComponentBundle2 bundle = calendarFilterState.bundle;
            ItemData itemData = bundle.itemData;
            EmptyMarker7 bundleOwner = bundle.owner;
            ClockSource scheduler = bundle.scheduler;
            FeatureSwitches repository = bundle.repository;
            CoroutineLauncher.notifyListener(uiScope, new WeatherCard(calendarFilterState, this, weather, showCalendarEvents,
                    repository, bundleOwner, itemData, scheduler));
            return;
        }
        // Every other case shows a dialog built with 12, the filter state and this controller.
        uiScope.showDialog(new DialogActionDispatcher(12, calendarFilterState, this));
    }

    @Override
    public final void onUserStateChanged(ThemeEvent theme) {
        // The theme's allowed flag gates every source, so a theme change needs a full
        // re-evaluation.
        refreshSettings();
    }

    @Override
    public final void onRefresh() {
        dispatchState();
    }

    // Builds the widget state and notifies listeners; in preview mode sample values are shown.
    public final void dispatchState() {
        // The hooks' enabled flag switches every value to sample data instead of live data.
        boolean preview = ((ClockSettings) this.hooks).enabled;
        EventState eventState = null;
        CacheWindow weatherState;
        if (preview) {
            WeatherRepository repository = this.weather;
            if (repository != null) {
                ArrayList forecasts = repository.getClock().sampleForecasts();
                // The repository's counter picks a sample by modulo, so successive counters cycle
                // through the list. For example, counter 5 over three samples picks index 2.
                weatherState = (CacheWindow) forecasts.get(repository.getCounter() % forecasts.size());
            } else {
                weatherState = null;
            }
        } else {
            WeatherRepository repository = this.weather;
            if (repository != null) {
                weatherState = repository.getCached();
            } else {
                weatherState = null;
            }
        }
        BatteryStatus batteryStatus;
        if (preview) {
            // Preview shows a fixed battery of "100%" with false, even when the battery receiver
            // does not exist.
            batteryStatus = new BatteryStatus("100%", false);
        } else {
            BatteryReceiver receiver = this.batteryReceiver;
            batteryStatus = receiver != null ? receiver.status : null;
        }
        // In preview the event state stays null, so no calendar events are shown.
        if (!preview) {
            CalendarObserver observer = this.calendarObserver;
            if (observer != null) {
                eventState = observer.eventState;
            }
        }
        // A new state object replaces the old one rather than updating it.
        this.state = new WidgetState(weatherState, batteryStatus, eventState);
        ArrayList items = this.listeners.items;
        if (!items.isEmpty()) {
            // Walking from the end means a fragment removed from the list during its own call does
            // not cause another to be skipped.
            for (int i = items.size() - 1; i >= 0; i--) {
                HomeWidgetsFragment f = (HomeWidgetsFragment) items.get(i);
                f.scrollToSelected();
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Android can pass a null key when preferences are cleared; that case is ignored.
        if (key != null) {
            switch (key) {
                case "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED":
                case "dralalio.launcher.key.SHOW_BATTERY":
                case "dralalio.launcher.key.WEATHER_ENABLED":
                    // All three source keys share one full re-evaluation, which compares every
                    // flag against the existing sources.
                    refreshSettings();
                    return;
                case "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY":
                    // Only the cached flag changes; no source is rebuilt and no state is
                    // dispatched.
                    this.calendarOpenDirectly = preferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", true);
                    return;
                default:
                    return;
            }
        }
    }
}
