/*
 * Keeps a launcher clock current by tracking the time zone, locale-based time and date patterns,
 * minute ticks, clock and zone changes, and the system 12/24-hour setting. Each update is pushed
 * to the registered time listeners. The constructor wires up the receiver, the observers and the
 * first compact time text. startTicking turns delivery on, notifyTick moves the calendar to now,
 * reformats the text and fans out to listeners, and unregister stops the receiver and ticking.
 * Theme setting changes rebuild the patterns.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class ClockDisplay implements TickingSource,
                                             Counter, ThemeSettingsListener, ItemData, ClockFormatter {
    public static final ClockCompanion Companion = new ClockCompanion();
    public final Context context;
    public final ListenerList listeners;
    public final Handler handler;
    public final TimeTickReceiver receiver;
    public String datePattern;
    /**
     * True while notifyTick may deliver updates; startTicking sets it and unregister clears it.
     */
    public boolean ticking;
    /**
     * Guards against registering or unregistering the broadcast receiver twice.
     */
    public boolean registered;
    public CharSequence formattedTime;
    /**
     * Zone offset from UTC in milliseconds, sampled when setTimeZone last ran; notifyTick does not
     * refresh it.
     */
    public int offset;
    public String compactTimePattern;
    public String timePattern;
    public Calendar calendar;

    public ClockDisplay(Context context, TaskQueue themeConfig,
                        ActivityLauncher activityLifecycleObserver) {
        this.context = context;
        this.listeners = new ListenerList();
        this.handler = new Handler(Looper.getMainLooper());
        SettingsContentObserver observer = new SettingsContentObserver(this, this.handler);
        this.receiver = new TimeTickReceiver(7, this);
        // Creates the calendar before updatePatterns and formatCompactTime need it;
        // registerReceiver calls it again.
        setTimeZone(null);
        updatePatterns();
        registerReceiver();
        Calendar calendarField = this.calendar;
        if (calendarField == null) {
            calendarField = null;
        }
        // Fills formattedTime before any tick, from the instant at which the calendar was created.
        this.formattedTime = formatCompactTime(calendarField);
        ((EasterEggHost) activityLifecycleObserver).eventDispatcher.listeners.add(this);
        // registerReceiver just above has set registered, so the observer for the system
        // 12/24-hour setting, descendants included, is registered here.
        if (this.registered) {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = Settings.System.getUriFor("time_12_24");
            resolver.registerContentObserver(uri, true, observer);
        }
        ((ThemeRegistrar) themeConfig).observers.add(this);
    }

    /**
     * Uses the full locale pattern, AM/PM marker included, unlike the compact text kept in
     * formattedTime.
     */
    public final CharSequence formatTime(long time) {
        String pattern = this.timePattern;
        return DateFormat.format(pattern == null ? null : pattern, time);
    }

    @Override
    public final String getDatePattern() {
        return this.datePattern;
    }

    public final void updatePatterns() {
        Locale locale = Locale.getDefault();
        // The 12/24-hour choice comes from the system setting, the same one the constructor
        // observes as time_12_24.
        boolean is24HourFormat = DateFormat.is24HourFormat(this.context);
        String basePattern = is24HourFormat ? "HH:mm" : "h:mm";
        String bestPattern = DateFormat.getBestDateTimePattern(locale, basePattern);
        // The stripped copy below removes every lowercase a and every space, so a best pattern
        // such as "h:mm a" becomes "h:mm".
        this.timePattern = bestPattern;

        // Compact pattern: drop the AM/PM marker and all spaces
        this.compactTimePattern = StringsKt.replace(StringsKt.replace(bestPattern, "a", "", false), " ", "", false);
        // Short weekday plus month and day, reordered for the locale by the platform.
        this.datePattern = DateFormat.getBestDateTimePattern(locale, "EEE, MMMd");
    }

    public final void registerReceiver() {
        // Repeated calls, such as the one from startTicking, return here once registered.
        if (this.registered) {
            return;
        }
        this.registered = true;

        // TIME_TICK arrives once a minute, while TIME_SET and TIMEZONE_CHANGED cover manual clock
        // changes and zone changes.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.TIME_TICK");
        filter.addAction("android.intent.action.TIME_SET");
        filter.addAction("android.intent.action.TIMEZONE_CHANGED");

        Handler handler = this.handler;
        // The receiver runs on the main-looper handler, the same one the settings observer uses.
        ReceiverCompat.register(this.context, this.receiver, filter, handler);

        // Rebuilds the calendar and offset so that a zone change since the last registration is
        // picked up.
        setTimeZone(null);
    }

    public final CharSequence formatCompactTime(Calendar calendar) {
        String pattern = this.compactTimePattern;
        if (pattern == null) {
            pattern = null;
        }
        return DateFormat.format(pattern, calendar);
    }

    @Override
    public final void startTicking() {
        // Makes sure broadcasts are flowing before the first tick, even after an earlier
        // unregister.
        registerReceiver();
        if (this.ticking) {
            return;
        }
        this.ticking = true;
        // Delivers the current time at once instead of waiting up to a minute for the next
        // TIME_TICK.
        notifyTick();
    }

    public final void notifyTick() {
        if (!this.ticking) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        Calendar calendarField = this.calendar;
        if (calendarField == null) {
            calendarField = null;
        }
        // Moves the shared calendar to now, which formatCompactTime reads right after.
        calendarField.setTimeInMillis(currentTime);

        Calendar calendarField2 = this.calendar;
        if (calendarField2 == null) {
            calendarField2 = null;
        }
        this.formattedTime = formatCompactTime(calendarField2);

        // Listeners are notified from the last one to the first
        ArrayList items = this.listeners.items;
        // Going by index from the end means removing an item at or after index i does not shift
        // the lower indexes still to be visited.
        for (int i = items.size() - 1; i >= 0; i = i - 1) {
            TimeListener listener = (TimeListener) items.get(i);
            listener.onTimeUpdate(currentTime);
        }

        return;
    }

    public final void setTimeZone(String timeZoneId) {
        TimeZone timeZone;
        if (timeZoneId != null) {
            timeZone = TimeZone.getTimeZone(timeZoneId);
        } else {
            timeZone = TimeZone.getDefault();
        }
        // Builds a new Calendar, so later ticks format in this zone; null selects the device
        // default.
        this.calendar = Calendar.getInstance(timeZone);
        this.offset = timeZone.getOffset(System.currentTimeMillis());
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final Object onWallpaperUpdate(Continuation continuation) {
        // formattedTime keeps its old text until the next notifyTick, and returning UnitValue
        // completes the suspend call without suspending.
        updatePatterns();
        return UnitValue.INSTANCE;
    }

    @Override
    public final void unregister() {
        if (this.registered) {
            // The platform throws for a receiver that is not registered, hence the check.
            this.context.unregisterReceiver(this.receiver);
            this.registered = false;
        }
        if (!this.ticking) {
            return;
        }
        // With ticking cleared, later notifyTick calls return without touching the calendar or the
        // listeners.
        this.ticking = false;
    }
}
