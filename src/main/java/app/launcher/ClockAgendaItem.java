/*
 * Displays a home-screen grid item with a clock, a date and the current agenda entry, and handles
 * taps and long presses on the clock and agenda areas. The constructor fixes the display flags and
 * a span of 5 or 3 columns. bind fills a ClockViewHolder, redoing layout, icon and label work only
 * when the holder's cached item or cached WidgetState differs from what it would show. onClick and
 * onLongClick branch on the view id to launch an alarms or calendar intent, request a calendar
 * sync, advance the weather counter, or post a preferences event. bind also broadcasts whether an
 * event is visible when either of two settings flags is enabled.
 */
package app.launcher;

import kotlin.Lazy;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.text.FontRepository;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class ClockAgendaItem extends WidgetItem {
    public final boolean showPrimaryText;
    public final boolean showSecondaryText;
    /**
     * Used only in onLongClick, where bindingFactory turns it into the model holder for the
     * preferences event.
     */
    public final ScreenStackController itemInfo;
    public final Context context;
    public final WidgetController controller;
    public final ItemData data;
    public final Marker10 preferences;
    public final AnimationState clickHandler;
    /**
     * Read in bind for two flags and the context used to send the event-visibility broadcast.
     */
    public final ValueProvider3 broadcastLazy;
    public final Comments bindingFactory;
    /**
     * Returned by getSpan and compared in isSameItem.
     */
    public final int columnSpan;

    public ClockAgendaItem(
            boolean showPrimaryText,
            boolean showSecondaryText,
            boolean showWeather,
            int availableHeight,
            ScreenStackController itemInfo,
            Context context,
            WidgetController controller,
            ItemData data,
            Marker10 preferences,
            AnimationState clickHandler,
            ValueProvider3 settingsManager,
            Comments bindingFactory
    ) {
        // availableHeight goes to the superclass, and bind compares it with the tiny-clock height
        // threshold to choose compact mode.
        super(availableHeight, 412316860417L, 41);
        this.showPrimaryText = showPrimaryText;
        this.showSecondaryText = showSecondaryText;
        this.itemInfo = itemInfo;
        this.context = context;
        this.controller = controller;
        this.data = data;
        this.preferences = preferences;
        this.clickHandler = clickHandler;
        this.broadcastLazy = settingsManager;
        this.bindingFactory = bindingFactory;

        // showWeather is not stored, so it affects the item only through this span: 5 columns with
        // weather, 3 without, which is also how isSameItem tells the two cases apart.
        this.columnSpan = showWeather ? 5 : 3;
    }

    @Override
    public final void onClick(AppActionsListener homePresenter, BaseTileHolder holder, View view) {
        int id = view.getId();
        Context context = this.context;

        // Only the agenda container and the clock react to taps; any other view id returns without
        // doing anything.
        if (id != R.id.agenda_container) {
            if (id != R.id.clock) {
                return;
            }
            Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
            // The alarm intent is resolved first so the handling package can be checked; if
            // nothing resolves, the package stays null and the original intent is launched
            // unchanged.
            ComponentName componentName = intent.resolveActivity(context.getPackageManager());

            String pkgToCheck = null;

            if (componentName != null) {
                pkgToCheck = componentName.getPackageName();
            }

            // Samsung's clock app is opened through its launcher activity instead
            if (pkgToCheck != null && pkgToCheck.equals("com.sec.android.app.clockpackage")) {
                intent = new Intent("android.intent.action.MAIN");
                intent.setClassName("com.sec.android.app.clockpackage", "com.sec.android.app.clockpackage.ClockPackage");
                intent.addCategory("android.intent.category.LAUNCHER");
            }

            IntentLauncher.launch(intent, context, view);
        } else {
            WidgetController controller = this.controller;
            // With direct opening enabled, a calendar intent built from the filter-state companion
            // is launched with no source view; otherwise the tap only asks the controller to sync
            // the calendar.
            if (controller.calendarOpenDirectly) {
                CalendarFilterState.Companion filterState = CalendarFilterState.Companion;

                Intent intent = CalendarIntents.create(filterState);
                IntentLauncher.launch(intent, context, null);
            } else {
                controller.syncCalendar();
            }
        }
    }

    @Override
    public final boolean onLongClick(AppStateRepo stateRepo, BaseTileHolder baseTileHolder, View view) {
        // Every branch returns true, so each long press is reported as handled.
        boolean isAgenda = view.getId() == R.id.agenda_container;
        WidgetController controller = this.controller;

        // This check comes first, so when clock settings are enabled an agenda long press bumps
        // the weather counter even if direct calendar opening is on. A null weather repository
        // does nothing but still consumes the press.
        if (isAgenda && ((ClockSettings) this.preferences).enabled) {
            WeatherRepository weather = controller.weather;
            if (weather != null) {
                weather.setCounter(weather.getCounter() + 1);
                WidgetController listener = weather.getListener();
                if (listener != null) {
                    listener.dispatchState();
                }
            }
            return true;
        } else if (isAgenda && controller.calendarOpenDirectly) {
            controller.syncCalendar();
            return true;
        } else {
            // Reached for the clock view, or for the agenda when neither condition above holds; a
            // HomePrefsFunction with false and the new holder is posted on that holder's bus.
            ModelHolder holder = bindingFactory.create(itemInfo);
            HomePrefsFunction event = new HomePrefsFunction(false, holder);

            EventBus bus = (EventBus) holder.bus;
            bus.post(event);
            return true;
        }
    }

    @Override
    public final void bind(BaseTileHolder holder) {
        super.bind(holder);

        ClockViewHolder agv = (ClockViewHolder) holder;
        ClockSettings preferences = (ClockSettings) this.preferences;

        TextView timeView = agv.timeView;
        TextView dateView = agv.dateView;

        // Time and date text are set on every bind. Enabled settings format the Calendar held in
        // the settings state compactly; otherwise the precomputed formattedTime and the data's own
        // calendar are used. Both branches share datePattern.
        if (preferences.enabled) {
            Calendar value = (Calendar) preferences.state.getValue();

            ClockDisplay data = (ClockDisplay) this.data;

            timeView.setText(data.formatCompactTime(value));
            String p = data.datePattern;
            dateView.setText(DateFormat.format(p, value));
        } else {
            ClockDisplay data = (ClockDisplay) this.data;
            timeView.setText(data.formattedTime);
            Calendar calendar = data.calendar;
            String p = data.datePattern;
            dateView.setText(DateFormat.format(p, calendar));
        }

        Context context = agv.context;
        int visible = View.VISIBLE;
        int gone = View.GONE;

        // Visibility, padding, text size and touch binding are applied only when the holder last
        // bound a different item instance, so rebinding the same object skips this work.
        if (agv.boundItem != this) {
            timeView.setVisibility(showPrimaryText ? visible : gone);
            dateView.setVisibility(showSecondaryText ? visible : gone);

            int thresh = ShapeBase.getDimensionPixelSize(context, R.dimen.favorites_top_padding_use_tiny_clock_max_height);
            // Compact when the height is at most the threshold: with a 100 px threshold, a height
            // of 100 is compact and 101 is not.
            Boolean compact = availableHeight <= thresh;

            // The cached value is compared with equals on the new non-null Boolean, so a null
            // cache counts as a change. Padding and text size are reapplied only when the mode
            // flips.
            if (!compact.equals(agv.compact)) {
                agv.compact = compact;

                int paddingId = compact ? R.dimen.material8 : R.dimen.smallMargin;
                int horizontalPadding = ShapeBase.getDimensionPixelSize(context, paddingId);

                timeView.setPadding(
                     horizontalPadding,
                     timeView.getPaddingTop(),
                     horizontalPadding,
                     timeView.getPaddingBottom()
                );

                int textSizeId = compact ? R.dimen.primary_text_size : R.dimen.large_clock_text_size;
                float clockScale = ((FontRepository) (Repository) ((Lazy) agv.fontProvider).getValue()).typefaceSet.clockStyle.scale;

                // In compact mode the font's clock scale is clamped to at least 1, so 0.8 becomes
                // 1.0 and compact text never drops below primary_text_size; in large mode a 0.8
                // scale still shrinks large_clock_text_size.
                if (compact && clockScale < 1.0f) {
                    clockScale = 1.0f;
                }

                // Pixel units are used because the dimension is already resolved to pixels.
                timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ShapeBase.getDimensionFloat(context, textSizeId) * clockScale);
            }
            agv.bindTouch(this);
            agv.boundItem = this;
        }

        WidgetState state = this.controller.state;
        // boundEvent caches the WidgetState last applied to this holder, and its current is the
        // event last shown.
        EventState boundEvent = agv.boundEvent == null ? null : agv.boundEvent.current;
        long now = System.currentTimeMillis();

        TextView eventView = agv.eventView;
        TextView summaryView = agv.summaryView;

        // Refreshes when the shown event differs, or when the current event's range end has
        // passed. With end 1000 and now 1001, every later bind recomputes the time text.
        if (!Intrinsics.areEqual(boundEvent, state.current)
                || (state.current != null && now > state.current.range.end)) {
            String summary = state.current == null ? null : state.current.title.text;
            // A null or empty title hides the view and leaves its previous text in place; the time
            // text below behaves the same way.
            boolean titleHidden = summary == null || summary.length() == 0;
            summaryView.setVisibility(titleHidden ? gone : visible);
            if (titleHidden == false) {
                summaryView.setText(summary);
            }

            String timeText = state.current == null ? null : state.current.timeText(now);
            boolean timeHidden = timeText == null || timeText.length() == 0;
            eventView.setVisibility(timeHidden ? gone : visible);
            if (timeHidden == false) {
                eventView.setText(timeText);
            }
        }

        // Icon, label and broadcast run only when the whole state differs from the cached one.
        // Intrinsics.areEqual is a null-safe equals.
        if (!Intrinsics.areEqual(agv.boundEvent, state)) {
            CacheWindow oldIcon = agv.boundEvent == null ? null : agv.boundEvent.icon;
            if (Intrinsics.areEqual(oldIcon, state.icon) == false) {
                TextView iconView = agv.iconView;

                if (state.icon != null) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();

                    Drawable base = state.icon.toDrawable(context);

                    // The icon drawable is tinted with the wallpaper shadow color. When toDrawable
                    // yields null, no span is added and only the label text is shown.
                    TintedDrawable icon = base == null ? null : TintedDrawableFactory.create(
                            base,
                            context,
                            0.7f,
                            ColorResolver2.resolve(
                                context,
                                R.attr.shadowColorOnWallpaper,
                                null,
                                6
                            )
                    );

                    if (icon != null) {
                        KoinHolder.applySpan(builder, new CenteredImageSpan(icon, 2.1f, false));
                    }

                    builder.append(state.icon.label);
                    iconView.setText(builder);
                }

                iconView.setVisibility(state.icon == null ? gone : visible);
            }

            BatteryStatus oldLabel = agv.boundEvent == null ? null : agv.boundEvent.label;
            if (Intrinsics.areEqual(oldLabel, state.label) == false) {
                TextView labelView = agv.labelView;

                if (state.label != null) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();

                    // A highlighted label is prefixed with the holder's own labelIcon as an image
                    // span.
                    if (state.label.highlight) {
                       KoinHolder.applySpan(builder,
                            new CenteredImageSpan(agv.labelIcon, 1.8f, true)
                       );
                    }

                    builder.append(state.label.text);
                    labelView.setText(builder);
                }

                labelView.setVisibility(state.label == null ? gone : visible);
            }

            // Stored only after the icon and label comparisons, because those read the old icon
            // and label from the previous cached state.
            agv.boundEvent = state;
            agv.bindTouch(this);

            LaunchConstants settings = (LaunchConstants) this.broadcastLazy.getValue();

            // Tell Kustom whether an event is currently shown
            boolean hasEvent = summaryView.getVisibility() == visible || eventView.getVisibility() == visible;
            if (settings.calendarFlag.enabled || settings.alarmFlag.enabled) {
                Intent intent = new Intent("org.kustom.action.SEND_VAR");
                intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
                intent.putExtra("org.kustom.action.VAR_NAME", "calendar-event");
                intent.putExtra("org.kustom.action.VAR_VALUE", hasEvent);
                settings.context.sendBroadcast(intent);
            }
        }
    }

    @Override
    public final int getItemType() {
        // Every instance reports view type 0.
        return 0;
    }

    @Override
    public final boolean isSameItem(ItemViewType other) {
        // A different item type throws IllegalArgumentException instead of returning false.
        if (!(other instanceof ClockAgendaItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (super.isSameItem(other)) {
            ClockAgendaItem item = (ClockAgendaItem) other;
            // Besides the superclass check, both text flags and the span must match; showWeather
            // is compared only through the span.
            return showPrimaryText == item.showPrimaryText && showSecondaryText == item.showSecondaryText && columnSpan == item.columnSpan;
        }
        return false;
    }

    @Override
    public final int getSpan() {
        return this.columnSpan;
    }

    @Override
    public final String toString() {
        // The returned text is fixed and includes no field values.
        return "Aaghsi()";
    }
}
