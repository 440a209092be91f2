package app.launcher;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

/**
 * The weather and calendar screen that a tap on the clock tile's agenda opens
 * (WidgetController.syncCalendar): it shows CalendarDialog over the current forecast. data holds
 * the forecast as a result (the day's DayData, or the weather failure); titleItems the calendar
 * entries listed between the forecast tiles.
 */
public final class WeatherCard extends ChainNode {
    public final CalendarFilterState filterState;
    public final WidgetController controller;
    public final WeatherRepository weather;
    public final boolean showCalendarEvents;
    public final FeatureSwitches switches;
    public final EmptyMarker7 purchaseState;
    public final ItemData itemData;
    public final ClockSource clockSource;
    public boolean isLoading;
    public CalendarDialog dialog;
    public Object data;
    public List titleItems = CollectionsKt.emptyList();

    public WeatherCard(CalendarFilterState filterState, WidgetController controller, WeatherRepository weather, boolean showCalendarEvents, FeatureSwitches switches, EmptyMarker7 purchaseState, ItemData itemData, ClockSource clockSource) {
        this.filterState = filterState;
        this.controller = controller;
        this.weather = weather;
        this.showCalendarEvents = showCalendarEvents;
        this.switches = switches;
        this.purchaseState = purchaseState;
        this.itemData = itemData;
        this.clockSource = clockSource;
        update();
    }

    /** Re-reads the forecast for the current time; a weather failure is kept as it is. */
    public final void update() {
        WeatherRepository repository = this.weather;
        if (repository == null) {
            this.data = null;
            return;
        }
        Object state = repository.getState();
        WeatherData weatherData = (WeatherData) ResultBox.valueOrNull(state);
        this.data = weatherData != null ? weatherData.getDayData(System.currentTimeMillis()) : state;
    }

    @Override
    public final Object resolve(Request request, Continuation continuation) {
        update();
        return new CalendarDialog((ActivityContext) request, this, this.switches, this.controller, this.itemData, this.clockSource);
    }
}
