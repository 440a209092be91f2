/*
 * Queries the calendar provider for today's event instances and hands the result to
 * WidgetController through refresh, which calls dispatchState only when the result differs from
 * the stored one. The constructor registers with the preferences, AppSettings, ClockDisplay,
 * SystemEventReceiver, the event bus and the content resolver before making its first query. Each
 * of those callbacks leads into refresh, except onTimeUpdate, which first checks whether the
 * current event has ended. The permission card comes from the ItemProvider pair accepts and
 * provide, which both reject any event other than GRANT_CALENDAR_PERMISSION.
 */
package app.launcher;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import androidx.core.app.ActivityCompat;

import dralalio.launcher.R;

import java.util.Calendar;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps WidgetController's calendar event (eventState) current while calendar events are on: the
 * event going on now or the next one before midnight, from the calendars the user keeps visible.
 * It re-reads on calendar changes, on time, date and locale broadcasts, once the shown event has
 * ended, and when the calendar permission is granted; without that permission it asks for it with
 * a home card (GRANT_CALENDAR_PERMISSION). WidgetController removes all of these on teardown.
 */
public final class CalendarObserver implements SharedPreferences.OnSharedPreferenceChangeListener, TimeListener, ProfileChangeListener, ResultCallback2, ItemProvider {
    /**
     * The column order fixes the cursor indices used in queryEvent: 0 is the title, 1 the begin
     * time, 2 the end time and 3 the all-day flag.
     */
    private static final String[] PROJECTION = {
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.ALL_DAY
    };

    public final WidgetController controller;
    public final CoroutineScope scope;
    public final Context context;
    public final SharedPreferences prefs;
    public final PermissionChecker settings;
    public final ItemData display;
    public final CalendarFilterState filterState;
    public final ListenerRegistry eventBus;
    public final EmptyMarker7 owner;
    public final Folder receiver;
    public final ContentObserver contentObserver;
    public EventState eventState;

    public CalendarObserver(WidgetController controller, CoroutineScope scope, Context context, SharedPreferences prefs, PermissionChecker settings, ItemData display, CalendarFilterState filterState, ListenerRegistry eventBus, EmptyMarker7 owner, Folder receiver) {
        this.controller = controller;
        this.scope = scope;
        this.context = context;
        this.prefs = prefs;
        this.settings = settings;
        this.display = display;
        this.filterState = filterState;
        this.eventBus = eventBus;
        this.owner = owner;
        this.receiver = receiver;
        // The handler is on the main looper, so refresh, and any dispatch it makes from this
        // observer, runs on the main thread.
        this.contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                refresh();
            }
        };
        prefs.registerOnSharedPreferenceChangeListener(this);
        ((AppSettings) settings).registry.add(this);
        ((ClockDisplay) display).listeners.add(this);
        ((SystemEventReceiver) receiver).listeners.add(this);
        // Hands this provider to the event bus under the calendar permission card's event.
        eventBus.update(BatchEvent.GRANT_CALENDAR_PERMISSION, this);
        // Passing true also reports changes to descendant URIs, so a change anywhere under the
        // calendar authority triggers refresh.
        context.getContentResolver().registerContentObserver(CalendarContract.CONTENT_URI, true, this.contentObserver);
        // The first query sets eventState directly, without calling dispatchState.
        this.eventState = queryEvent(System.currentTimeMillis());
    }

    public final void refresh() {
        EventState next = queryEvent(System.currentTimeMillis());
        // Objects.equals copes with null on either side, so going from no event to an event, or
        // back, dispatches, while an unchanged result does not.
        if (!Objects.equals(next, this.eventState)) {
            this.eventState = next;
            this.controller.dispatchState();
        }
    }

    /** The first instance, all-day ones last, that has not ended by now and begins before midnight. */
    private EventState queryEvent(long now) {
        // Without READ_CALENDAR no query is made and the state is null.
        if (!((AppSettings) this.settings).hasPermission(Manifest.permission.READ_CALENDAR)) {
            return null;
        }
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(now);
        AnimationHelper.setToStartOfDay(midnight);
        // Adds one day to the time left by setToStartOfDay, giving the upper bound of a window
        // that begins at now.
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // Instances.CONTENT_URI takes the begin and end times in milliseconds as two appended path
        // segments and returns the instances that overlap that range.
        ContentUris.appendId(builder, now);
        ContentUris.appendId(builder, midnight.getTimeInMillis());
        Cursor cursor = this.context.getContentResolver().query(builder.build(), PROJECTION,
                CalendarFilterState.SELECTION, CalendarFilterState.SELECTION_ARGS, "allDay ASC, begin ASC");
        if (cursor == null) {
            return null;
        }
        try {
            while (cursor.moveToNext()) {
                long end = cursor.getLong(2);
                // Instances overlapping the window can end at or before now, so those are skipped.
                // For example, at 15:30 with rows for 14:00–15:00 and 16:00–17:00, the second row
                // is returned.
                if (end > now) {
                    return new EventState(cursor.getString(0), cursor.getLong(1), end, cursor.getInt(3) != 0);
                }
            }
            return null;
        } finally {
            // The cursor is closed on every path, including the return from inside the loop.
            cursor.close();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Any changed key triggers a query, but refresh dispatches only if the event actually
        // differs.
        refresh();
    }

    @Override
    public final void onTimeUpdate(long time) {
        EventState state = this.eventState;
        // A new query runs only after the shown event's end time has passed; a null state waits
        // for one of the other triggers.
        if (state != null && time > state.range.end) {
            refresh();
        }
    }

    @Override
    public final void onProfileChanged(Intent intent, String action) {
        refresh();
    }

    @Override
    public final void onPermissionResult(HostActivity activity, String value, boolean flag) {
        // Results for any other permission are ignored.
        if (Manifest.permission.READ_CALENDAR.equals(value)) {
            // Now that the calendar can be read, tells the bus about the card again and queries
            // the events.
            this.eventBus.update(BatchEvent.GRANT_CALENDAR_PERMISSION, this);
            refresh();
        }
    }

    @Override
    public final boolean accepts(BatchEvent event) {
        if (event != BatchEvent.GRANT_CALENDAR_PERMISSION) {
            // Only the calendar permission card is served; any other event throws.
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The card is wanted only while calendar events are switched on and the permission is missing.
        return this.prefs.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false)
                && !((AppSettings) this.settings).hasPermission(Manifest.permission.READ_CALENDAR);
    }

    @Override
    public final ItemViewType provide(BatchEvent event, ProviderCallback callback) {
        if (event != BatchEvent.GRANT_CALENDAR_PERMISSION) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Function2<BatchActionResult, View, Unit> onClick = (card, view) -> {
            // onPermissionResult matches on the permission name, not on request code 0.
            ActivityCompat.requestPermissions((Activity) view.getContext(), new String[]{Manifest.permission.READ_CALENDAR}, 0);
            return Unit.INSTANCE;
        };
        return Ads.create(callback.ads, callback, R.string.pref_calendar_home_events_explanation, null, R.string.button_grant_permission, R.drawable.ic_ip_act_calendar, onClick, 0);
    }
}
